package app.password;

/** R8-merged UI helpers: alpha is Modifier.alpha (nothing is drawn, so the modifier is handed back), MessageDialog the app's message dialog. */
public final class MessageDialogAndAlpha {
    private MessageDialogAndAlpha() {
    }

    /** Modifier.alpha(alpha) */
    public static g0.p_2 alpha(g0.p_2 modifier, float alpha) {
        return modifier;
    }

    /** A dialog with a title, a message and one confirm button that runs onConfirm (also on dismiss). */
    public static void MessageDialog(String title, String message, kotlin.jvm.functions.Function0 onConfirm, U.r_2 composer, int changed) {
        composer.X(-1538400532);
        R.t1_2.a(onConfirm, c0.i_2.d(-1213880571, new ActionSlot(4, onConfirm), composer), null, null, null,
                c0.i_2.d(-1213880572, new DialogContents(message, 6), composer), c0.i_2.d(-1213880573, new DialogContents(title, 6), composer),
                0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        composer.r();
    }
}
