/* Stand-in: material-navigation's NavGraphBuilder.bottomSheet under a renamed holder (one Compose stand-in). */
package bottomsheet;

import navigation.NavGraphBuilder;

public final class Closer {
    private Closer() {
    }

    public static void bottomSheet(NavGraphBuilder builder, String route, Object content) {
        builder.graph.addDestination(new U1.t_2(route, content, true));
    }
}
