/* Stand-in: Compose UI's TextRange value class (one Compose stand-in) under its minified name. */
package P0;

public final class O {
    private O() {
    }

    /** equals of two packed ranges */
    public static boolean a(long range, long other) {
        return range == other;
    }
}
