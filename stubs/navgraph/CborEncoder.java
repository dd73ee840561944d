/*
 * Stand-in: navigation-compose's NavGraphBuilder.composable and .navigation and navigation's navOptions,
 * under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer).
 */
package navgraph;

import navigation.NavGraphBuilder;
import navigation.NavOptionsBuilder;

public final class CborEncoder {
    private CborEncoder() {
    }

    public static void composable(NavGraphBuilder builder, String route, Object content) {
        builder.graph.addDestination(new U1.t_2(route, content, false));
    }

    public static void navigationGraph(NavGraphBuilder builder, String startRoute, String route, functions.Callback block) {
        U1.w_2 graph = new U1.w_2(route, startRoute);
        block.invoke(new NavGraphBuilder(graph));
        builder.graph.addDestination(graph);
    }

    public static NavOptionsBuilder navOptions(functions.Callback block) {
        NavOptionsBuilder options = new NavOptionsBuilder();
        block.invoke(options);
        // Returns the builder itself, where navigation's navOptions returns the NavOptions that
        // the builder builds.
        return options;
    }
}
