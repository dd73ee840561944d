/*
 * Composes the drawer's sheet. Unless the skip test below holds, it passes
 * ComposeUtils.DrawerContent the current route, the close action and four NavCallbacks on one
 * controller that differ only by kind.
 */
package app.navigation;

import app.nav.NavCallback;
import app.password.ComposeUtils;

import navigation.NavController;

/** The drawer's sheet: its entries for the current route; main, tokens, settings and about navigate (NavCallback 5 to 8). */
public final class DrawerSheet implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final R.h0_2 drawerState;
    private final String route;
    private final kotlin.jvm.functions.Function0 closeDrawer;
    private final U1.z_2 navController;

    public DrawerSheet(R.h0_2 drawerState, String route, kotlin.jvm.functions.Function0 closeDrawer, U1.z_2 navController) {
        this.drawerState = drawerState;
        this.route = route;
        this.closeDrawer = closeDrawer;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        U.r_2 composer = (U.r_2) composerArg;
        // When the two low bits of changed equal 2 and composer.z() is true, it calls Q() and
        // returns without calling DrawerContent.
        if ((((Integer) changed) & 3) == 2 && composer.z()) {
            composer.Q();
            return F2.p_2.a;
        }
        // The field is stored as U1.z_2 and cast to NavController here, so an object of any other
        // type fails with ClassCastException.
        NavController controller = (NavController) navController;
        ComposeUtils.DrawerContent(route, closeDrawer, new NavCallback(controller, 5), new NavCallback(controller, 6),
                new NavCallback(controller, 7), new NavCallback(controller, 8), composer, 0);
        return F2.p_2.a;
    }
}
