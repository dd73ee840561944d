/* Stand-in: material3's ButtonDefaults under its minified holder: a (the field) is ContentPadding, a(...) buttonColors. */
package R;

public final class v_2 {
    public static final z.O a = new z.O(24, 8, 24, 8);

    private v_2() {
    }

    /** buttonColors(containerColor, contentColor): the two packed colors. */
    public static long[] a(long containerColor, long contentColor, U.r_2 composer, int changed) {
        return new long[]{containerColor, contentColor};
    }
}
