/* Stand-in: material3's chips and navigation drawer under their minified holder; d is FilterChip: it composes its label (nothing is drawn, nothing clicks); h and c the drawer's state and modal drawer. */
package R;

public final class X0_2 {
    private X0_2() {
    }

    public static void d(Object label, boolean selected, kotlin.jvm.functions.Function0 onClick, Object modifier, Object leadingIcon, Object shape, Object colors,
            U.r_2 composer, int changed) {
        composer.X(-1711985619);
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) label).invoke(composer, 0);
        composer.r();
    }

    /** The navigation drawer's rememberDrawerState(initialValue) */
    public static h0_2 h(i0_2 initialValue, U.r_2 composer) {
        Object state = composer.K();
        if (state == U.l_2.a) {
            state = new h0_2(initialValue);
            composer.g0(state);
        }
        return (h0_2) state;
    }

    /** ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content): composes the sheet and the content. */
    public static void c(Object drawerContent, Object modifier, h0_2 drawerState, boolean gesturesEnabled, long scrimColor,
            Object content, U.r_2 composer, int changed, int defaults) {
        composer.X(-1169303680);
        Slots.compose(drawerContent, null, composer);
        Slots.compose(content, null, composer);
        composer.r();
    }
}
