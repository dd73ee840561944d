/* Stand-in: R8's holder of Kotlin range helpers (C and D coerceIn, on kotlin-stdlib) and Compose's Offset (i packs two floats) under its minified name (R8-merged). */
package V5;

public final class f {
    private f() {
    }

    public static float C(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int D(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long i(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
