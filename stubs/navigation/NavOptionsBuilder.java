/* Stand-in: navigation's NavOptionsBuilder under a renamed name; U1.D_2 carries the members. */
package navigation;

public class NavOptionsBuilder extends U1.D_2 {
}
