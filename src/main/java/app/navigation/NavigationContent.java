/*
 * Composes the drawer's content by passing the held controller, descriptor, callbacks and
 * openDrawer to UiComponents.NavigationHost, with 0 as its last argument, unless the skip test
 * holds.
 */
package app.navigation;

import app.attest.KeyDescriptor;
import app.nav.PublicKeyCredentialActivityCallbacks;
import app.password.UiComponents;

/** The drawer's content: the navigation host with its routes (the bottom-sheet navigator shows the sheet routes over them). */
public final class NavigationContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final P.e_2 bottomSheetNavigator;
    private final U1.z_2 navController;
    private final KeyDescriptor keyDescriptor;
    private final PublicKeyCredentialActivityCallbacks callbacks;
    private final kotlin.jvm.functions.Function0 openDrawer;

    /**
     * The constructor only stores its five arguments, which stay fixed for the instance's life.
     */
    public NavigationContent(P.e_2 bottomSheetNavigator, U1.z_2 navController, KeyDescriptor keyDescriptor,
            PublicKeyCredentialActivityCallbacks callbacks, kotlin.jvm.functions.Function0 openDrawer) {
        this.bottomSheetNavigator = bottomSheetNavigator;
        this.navController = navController;
        this.keyDescriptor = keyDescriptor;
        this.callbacks = callbacks;
        this.openDrawer = openDrawer;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        U.r_2 composer = (U.r_2) composerArg;
        // When the low two bits of changed are 2 and composer.z() holds, Q() is called and
        // NavigationHost is never reached.
        if ((((Integer) changed) & 3) == 2 && composer.z()) {
            composer.Q();
            return F2.p_2.a;
        }
        // The bottom-sheet navigator is not among the arguments here. Only the controller,
        // descriptor, callbacks and openDrawer are passed, as given.
        UiComponents.NavigationHost(navController, keyDescriptor, callbacks, openDrawer, composer, 0);
        return F2.p_2.a;
    }
}
