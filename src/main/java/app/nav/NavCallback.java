/*
 * Maps an integer kind to one NavController action, so a single class serves as the no-argument
 * navigation callback for many screens. Route strings named here must match ones registered by
 * NavHostBuilder and NestedNavBuilder. Every kind except 13 returns Unit; kind 13 returns whatever
 * HapticNavigator.perform returns.
 */
package app.nav;

import options.OptionsLambda;

import navigation.NavController;

import functions.NoArgAction;

import navgraph.CborEncoder;

import app.interaction.BasicInteractionArguments;

import app.haptic.HapticNavigator;

import app.password.UiComponents;

import core.Unit;

public final class NavCallback implements NoArgAction {
    /**
     * Selects the branch in invoke. Kinds 0, 4, 11 and any value outside 0 to 14 all just navigate
     * up, and kinds 1 and 9 both open masterPasswordBottomSheet with no options.
     */
    public final int kind;
    public final NavController navController;

    public NavCallback(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        int i = this.kind;
        NavController navController = this.navController;
        switch (i) {
            case 0:
                navController.navigateUp();
                return Unit.INSTANCE;
            case 1:
                NavController.navigate$default(navController, "masterPasswordBottomSheet", null, 6);
                return Unit.INSTANCE;
            case 2:
                // NavigateAction kinds 0 to 4 all apply configureNavOptions with this controller.
                // Cases 2 and 5 to 8 therefore share the same options and differ only in route.
                NavController.navigate$default(navController, "mainPage", CborEncoder.navOptions(new NavigateAction(navController, 0)), 4);
                return Unit.INSTANCE;
            case 3:
                // These options come from OptionsLambda kind 11, not from configureNavOptions.
                // Kind 12 opens the same route with no options at all.
                NavController.navigate$default(navController, "createMasterPassword", CborEncoder.navOptions(new OptionsLambda(11)), 4);
                return Unit.INSTANCE;
            case 4:
                navController.navigateUp();
                return Unit.INSTANCE;
            case 5:
                NavController.navigate$default(navController, "mainPage/start", CborEncoder.navOptions(new NavigateAction(navController, 4)), 4);
                return Unit.INSTANCE;
            case 6:
                NavController.navigate$default(navController, "tokens", CborEncoder.navOptions(new NavigateAction(navController, 2)), 4);
                return Unit.INSTANCE;
            case 7:
                NavController.navigate$default(navController, "settings", CborEncoder.navOptions(new NavigateAction(navController, 3)), 4);
                return Unit.INSTANCE;
            case 8:
                NavController.navigate$default(navController, "about", CborEncoder.navOptions(new NavigateAction(navController, 1)), 4);
                return Unit.INSTANCE;
            case 9:
                NavController.navigate$default(navController, "masterPasswordBottomSheet", null, 6);
                return Unit.INSTANCE;
            case 10:
                NavController.navigate$default(navController, "settings/masterPassword", null, 6);
                return Unit.INSTANCE;
            case 11:
                navController.navigateUp();
                return Unit.INSTANCE;
            case 12:
                NavController.navigate$default(navController, "createMasterPassword", null, 6);
                return Unit.INSTANCE;
            case 13:
                // NavigateAction kind 6 falls to its default branch. When perform invokes it, it
                // stores a LicenseInteractionArguments under InteractionArgsKey.KEY.
                return HapticNavigator.perform(new NavigateAction(navController, 6));
            case 14:
                // Stores a fresh BasicInteractionArguments under the key that BottomSheetRoute
                // reads. No navigation happens in this branch.
                UiComponents.setNavArgument(navController, InteractionArgsKey.KEY, new BasicInteractionArguments());
                return Unit.INSTANCE;
            default:
                // ScreenRoute kind 4 builds this class with kind 15, which lands here and
                // navigates up.
                navController.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
