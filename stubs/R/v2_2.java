/* Stand-in: material3's LocalTypography under its minified holder; a is the local, with a plain typography by default. */
package R;

public final class v2_2 {
    public static final U.U0_2 a = new U.U0_2("LocalTypography", new u2_2());

    private v2_2() {
    }
}
