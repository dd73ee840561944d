/*
 * Stand-in: navigation's NavDestination under its minified name (part of the one Compose stand-in, see
 * androidx.compose.runtime.Composer): a route, its composable content and whether it shows as a bottom
 * sheet. j is the route.
 */
package U1;

public class t_2 {
    public String j;
    public final Object content;
    public final boolean sheet;
    public w_2 parent;

    public t_2(String route, Object content, boolean sheet) {
        this.j = route;
        this.content = content;
        this.sheet = sheet;
    }

    /** The destination's id, as navigation derives it from the route. */
    public final int id() {
        return j == null ? 0 : j.hashCode();
    }

    /** This destination if its route matches, else null; a graph also searches its nodes. */
    public t_2 find(String route) {
        return route.equals(j) ? this : null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + j + ")";
    }
}
