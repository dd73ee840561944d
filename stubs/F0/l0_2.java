/* Stand-in: Compose UI's composition locals under their minified holder; i is LocalHapticFeedback (it performs nothing here). */
package F0;

public final class l0_2 {
    public static final U.U0_2 i = new U.U0_2("LocalHapticFeedback", new l0.i_2());

    /** LocalDensity */
    public static final U.U0_2 h = new U.U0_2("LocalDensity", new b1.c_2() {
    });

    /** LocalLayoutDirection */
    public static final U.U0_2 n = new U.U0_2("LocalLayoutDirection", b1.m_2.Ltr);

    private l0_2() {
    }
}
