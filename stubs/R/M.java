/* Stand-in: material3's LocalColorScheme under its minified holder; a is the local, with a plain scheme by default. */
package R;

public final class M {
    public static final U.U0_2 a = new U.U0_2("LocalColorScheme", new K_2());

    private M() {
    }
}
