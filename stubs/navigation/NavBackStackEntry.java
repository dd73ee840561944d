/* Stand-in: navigation's NavBackStackEntry under a renamed name; U1.h_2 carries the members. */
package navigation;

public class NavBackStackEntry extends U1.h_2 {
    public NavBackStackEntry(U1.t_2 destination) {
        super(destination);
    }
}
