/*
 * Builds the app's navigation graph. Kind 0 is the NavHost body: it adds three nested graphs, two
 * bottom-sheet routes and three plain screens, each with a route lambda. Any other kind fills the
 * mainPage nested graph with its single mainPage/start screen; kind 0 creates that instance itself
 * by passing 1. The fields are copied unchanged into the nested builders and route lambdas, so
 * every screen navigates through the same NavController instance.
 */
package app.nav;

import navigation.NavController;
import navigation.NavGraphBuilder;

import functions.Callback;
import functions.NoArgAction;

import kotlin.jvm.internal.Intrinsics;

import bottomsheet.Closer;

import navgraph.CborEncoder;

import app.attest.KeyDescriptor;

import lambdas.ComposableLambda;

import core.Unit;

public final class NavHostBuilder implements Callback {
    /**
     * Kind 0 builds the root graph; any other value builds the mainPage nested graph.
     */
    public final int kind;
    public final NavController navController;
    public final PublicKeyCredentialActivityCallbacks onPublicKeyCredentialActivityCallbacks;
    public final KeyDescriptor onSetPasskeyResultStateHolder;
    public final NoArgAction openDrawer;

    public NavHostBuilder(NavController navController, PublicKeyCredentialActivityCallbacks publicKeyCredentialActivityCallbacks, KeyDescriptor onSetPasskeyResultStateHolder, NoArgAction openDrawer, int i) {
        this.kind = i;
        this.navController = navController;
        this.onPublicKeyCredentialActivityCallbacks = publicKeyCredentialActivityCallbacks;
        this.onSetPasskeyResultStateHolder = onSetPasskeyResultStateHolder;
        this.openDrawer = openDrawer;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        int i = this.kind;
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                // In each nested graph, the first route string matches a destination its builder
                // adds: mainPage/start comes from the default branch, and tokens/tokensScreen and
                // settings/main come from NestedNavBuilder. The second string is the graph route
                // that NavCallback navigates to.
                CborEncoder.navigationGraph(navGraphBuilder, "mainPage/start", "mainPage", new NavHostBuilder(this.navController, this.onPublicKeyCredentialActivityCallbacks, this.onSetPasskeyResultStateHolder, this.openDrawer, 1));
                CborEncoder.navigationGraph(navGraphBuilder, "tokens/tokensScreen", "tokens", new NestedNavBuilder(this.navController, this.openDrawer, 0));
                CborEncoder.navigationGraph(navGraphBuilder, "settings/main", "settings", new NestedNavBuilder(this.navController, this.openDrawer, 1));
                // masterPasswordBottomSheet uses ScreenRoute kind 0. Only tokenInteraction
                // receives the passkey callbacks and state holder, because only BottomSheetRoute
                // needs them.
                Closer.bottomSheet(navGraphBuilder, "masterPasswordBottomSheet", new ComposableLambda(1186694467, new ScreenRoute(0, this.navController), true));
                Closer.bottomSheet(navGraphBuilder, "tokenInteraction", new ComposableLambda(-1122124116, new BottomSheetRoute(this.onPublicKeyCredentialActivityCallbacks, this.onSetPasskeyResultStateHolder, this.navController), true));
                NavController navController = this.navController;
                CborEncoder.composable(navGraphBuilder, "onboarding", new ComposableLambda(1824019007, new ScreenRoute(1, navController), true));
                NavController navController2 = this.navController;
                CborEncoder.composable(navGraphBuilder, "createMasterPassword", new ComposableLambda(1461402792, new ScreenRoute(2, navController2), true));
                NoArgAction noArgAction = this.openDrawer;
                // about receives openDrawer rather than the NavController. ScreenRoute kind 5
                // falls to its default branch, which hands it to CloseButton.
                CborEncoder.composable(navGraphBuilder, "about", new ComposableLambda(2054891463, new ScreenRoute(5, noArgAction), true));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");
                // These null checks run when the nested graph is built, so a missing controller or
                // drawer action fails then rather than when the screen first shows.
                NavController navController3 = this.navController;
                Intrinsics.checkNotNullParameter(navController3, "navController");
                NoArgAction noArgAction2 = this.openDrawer;
                Intrinsics.checkNotNullParameter(noArgAction2, "onOpenDrawer");
                CborEncoder.composable(navGraphBuilder, "mainPage/start", new ComposableLambda(189436510, new MainPageRoute(navController3, noArgAction2, this.onPublicKeyCredentialActivityCallbacks, this.onSetPasskeyResultStateHolder), true));
                return Unit.INSTANCE;
        }
    }
}
