/* Stand-in: navigation's NavGraph under its minified name: nested destinations and a start route; i is the start destination's id. */
package U1;

import java.util.ArrayList;
import java.util.List;

public class w_2 extends t_2 {
    public final String startRoute;
    public final List<t_2> nodes = new ArrayList<>();
    public int i;

    public w_2(String route, String startRoute) {
        super(route, null, false);
        this.startRoute = startRoute;
        this.i = startRoute.hashCode();
    }

    public final void addDestination(t_2 destination) {
        destination.parent = this;
        nodes.add(destination);
    }

    @Override
    public t_2 find(String route) {
        if (route.equals(j)) {
            return this;
        }
        for (t_2 node : nodes) {
            t_2 found = node.find(route);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The destination the graph opens on: its start route, entered down through nested graphs. */
    public final t_2 startDestination() {
        t_2 start = find(startRoute);
        if (start == null || start == this) {
            throw new IllegalStateException("navigation graph " + j + " has no start destination " + startRoute);
        }
        return start instanceof w_2 ? ((w_2) start).startDestination() : start;
    }
}
