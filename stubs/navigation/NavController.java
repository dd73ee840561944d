/* Stand-in: navigation's NavController under a renamed name; U1.z_2 carries the members. */
package navigation;

public class NavController extends U1.z_2 {
}
