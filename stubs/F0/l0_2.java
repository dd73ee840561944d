/* Stand-in: Compose UI's composition locals under their minified holder; i is LocalFocusManager (l0.i_2: nothing holds focus here). */
package F0;

public final class l0_2 {
    public static final U.U0_2 i = new U.U0_2("LocalFocusManager", new l0.i_2());

    /** LocalDensity */
    public static final U.U0_2 h = new U.U0_2("LocalDensity", new b1.c_2() {
    });

    /** LocalLayoutDirection */
    public static final U.U0_2 n = new U.U0_2("LocalLayoutDirection", b1.m_2.Ltr);

    private l0_2() {
    }
}
