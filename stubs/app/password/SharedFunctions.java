/*
 * Stand-in: an R8-merged holder of library members under an app name (part of the one Compose stand-in, and Room):
 * activity-compose's BackHandler, material3's NavigationDrawerItem, the clip modifier, Room's last inserted row id.
 */
package app.password;

public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** BackHandler(enabled, onBack): the callback joins the activity's real dispatcher while composed (bit 0 of defaults: enabled). */
    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, U.r_2 composer, int changed, int defaults) {
        composer.X(-361453782);
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        U.e0_2 currentOnBack = U.z_2.x(onBack, composer);
        Object callback = composer.K();
        if (callback == U.l_2.a) {
            callback = new c.d_2(enabled, currentOnBack);
            composer.g0(callback);
        }
        U.z_2.g(new c.c_2((c.d_2) callback, enabled), composer);
        androidx.activity.OnBackPressedDispatcherOwner owner = c.i_2.a(composer);
        if (owner == null) {
            throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
        }
        androidx.activity.OnBackPressedDispatcher dispatcher = owner.getOnBackPressedDispatcher();
        Object lifecycleOwner = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        U.z_2.d(lifecycleOwner, dispatcher, new A.t_2(dispatcher, lifecycleOwner, callback, 9), composer);
        composer.r();
    }

    /** NavigationDrawerItem(label, selected, onClick, icon): composes its label and icon; nothing is drawn. */
    public static void DrawerItem(String label, boolean selected, c0.d_2 icon, kotlin.jvm.functions.Function0 onClick, U.r_2 composer, int changed) {
        composer.X(1225345223);
        icon.invoke(composer, 0);
        R.p2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.r();
    }

    /** Modifier.clip(shape): modifiers carry nothing. */
    public static g0.p_2 clip(Object modifier, E.e_2 shape) {
        return (g0.p_2) modifier;
    }

    /** Room's getLastInsertedRowId: SELECT last_insert_rowid() on the connection. */
    public static long getLastInsertedRowId(g2.a_2 connection) {
        g2.c_2 statement = connection.H("SELECT last_insert_rowid()");
        try {
            statement.E();
            return statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
