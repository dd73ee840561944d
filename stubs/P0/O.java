/* Stand-in: Compose UI's TextRange value class (one Compose stand-in) under its minified name; text.SelectionRange carries the members. */
package P0;

public final class O extends text.SelectionRange {
    private O() {
        super(0L);
    }

    /** equals of two packed ranges */
    public static boolean a(long range, long other) {
        return range == other;
    }
}
