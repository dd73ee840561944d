/*
 * Fills the tokens nested graph (kind 0) and the settings nested graph (any other kind), each with
 * a page screen and one further destination. NavHostBuilder creates both and names
 * tokens/tokensScreen and settings/main as the routes that must be registered here.
 */
package app.nav;

import navigation.NavController;
import navigation.NavGraphBuilder;

import functions.Callback;
import functions.NoArgAction;

import kotlin.jvm.internal.Intrinsics;

import bottomsheet.Closer;

import navgraph.CborEncoder;

import lambdas.ComposableLambda;

import core.Unit;

public final class NestedNavBuilder implements Callback {
    /**
     * 0 builds the tokens graph; any other value builds the settings graph.
     */
    public final int kind;
    public final NavController navController;
    public final NoArgAction openDrawer;

    public NestedNavBuilder(NavController navController, NoArgAction noArgAction, int i) {
        this.kind = i;
        this.navController = navController;
        this.openDrawer = noArgAction;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        int i = this.kind;
        NavController navController = this.navController;
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");
                // These checks run at graph build time, so a null controller or drawer action
                // fails before any screen is shown.
                Intrinsics.checkNotNullParameter(navController, "navController");
                NoArgAction noArgAction = this.openDrawer;
                Intrinsics.checkNotNullParameter(noArgAction, "openDrawer");
                CborEncoder.composable(navGraphBuilder, "tokens/tokensScreen", new ComposableLambda(1565563983, new PageRoute(navController, noArgAction), true));
                // Token actions open as a bottom sheet driven by ScreenRoute kind 4, which needs a
                // serial stored first through NavigateAction kind 5.
                Closer.bottomSheet(navGraphBuilder, "tokens/tokenActions", new ComposableLambda(-803243061, new ScreenRoute(4, navController), true));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");
                Intrinsics.checkNotNullParameter(navController, "navController");
                NoArgAction noArgAction2 = this.openDrawer;
                Intrinsics.checkNotNullParameter(noArgAction2, "openDrawer");
                // Here PageRoute gets openDrawer first and the controller second, the reverse of
                // the order in the tokens branch.
                CborEncoder.composable(navGraphBuilder, "settings/main", new ComposableLambda(390749679, new PageRoute(noArgAction2, navController), true));
                // settings/masterPassword uses ScreenRoute kind 3, which shows the ErrorState
                // dialog host.
                CborEncoder.composable(navGraphBuilder, "settings/masterPassword", new ComposableLambda(-391385690, new ScreenRoute(3, navController), true));
                return Unit.INSTANCE;
        }
    }
}
