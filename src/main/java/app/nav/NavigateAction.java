/*
 * One-argument callbacks that either configure a navigate call's options or store a value on the
 * NavController for a later screen to read. Kinds 0 to 4 behave identically, all deferring to
 * UiComponents.configureNavOptions with the captured controller; NavCallback uses kinds 0 to 4 for
 * its mainPage, about, tokens, settings and mainPage/start routes. Every kind returns Unit.
 */
package app.nav;

import navigation.NavController;
import navigation.NavOptionsBuilder;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

import app.password.UiComponents;

import app.interaction.LicenseInteractionArguments;

import core.Unit;

public final class NavigateAction implements Callback {
    public final int kind;
    public final NavController navController;

    public NavigateAction(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // obj is the NavOptionsBuilder supplied through CborEncoder.navOptions.
            // checkNotNullParameter throws if it is null.
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                UiComponents.configureNavOptions(navOptionsBuilder, this.navController);
                break;
            case 1:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder2, "$this$navigate");
                UiComponents.configureNavOptions(navOptionsBuilder2, this.navController);
                break;
            case 2:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder3, "$this$navigate");
                UiComponents.configureNavOptions(navOptionsBuilder3, this.navController);
                break;
            case 3:
                NavOptionsBuilder navOptionsBuilder4 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder4, "$this$navigate");
                UiComponents.configureNavOptions(navOptionsBuilder4, this.navController);
                break;
            case 4:
                NavOptionsBuilder navOptionsBuilder5 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder5, "$this$navigate");
                UiComponents.configureNavOptions(navOptionsBuilder5, this.navController);
                break;
            case 5:
                // Kind 5 stores a token serial under TokenSerialKey.KEY. ScreenRoute kind 4 reads
                // it back and throws if it is absent, so this must run before the
                // tokens/tokenActions sheet opens.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "tokenSerial");
                UiComponents.setNavArgument(this.navController, TokenSerialKey.KEY, str);
                break;
            default:
                // Every kind other than 0 to 5, including 6 from NavCallback kind 13, stores
                // interaction arguments under the key that BottomSheetRoute reads. An argument
                // that is not a LicenseInteractionArguments throws ClassCastException.
                LicenseInteractionArguments licenseInteractionArguments = (LicenseInteractionArguments) obj;
                Intrinsics.checkNotNullParameter(licenseInteractionArguments, "tokenInteractionArguments");
                UiComponents.setNavArgument(this.navController, InteractionArgsKey.KEY, licenseInteractionArguments);
                break;
        }
        return Unit.INSTANCE;
    }
}
