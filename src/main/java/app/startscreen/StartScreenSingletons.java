package app.startscreen;

/** The start screen's composables kept once: dialogIcon, the passkey icon of its dialogs. */
public final class StartScreenSingletons {
    public static final c0.d_2 dialogIcon = new c0.d_2(-1146356271, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        R.n0_2.b(V5.g_2.B(), null, null, 0L, (U.r_2) composer, 0, 12);
        return F2.p_2.a;
    }, false);

    private StartScreenSingletons() {
    }
}
