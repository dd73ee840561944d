/*
 * Stand-in: Compose UI graphics' Color (a value class, boxed) under its minified name, on the packed sRGB color
 * (ARGB in the high 32 bits): a is the packed value; b copies a color with another alpha.
 */
package n0;

public final class q_2 {
    public final long a;

    public q_2(long value) {
        this.a = value;
    }

    /** copy(alpha): the same color with the alpha given */
    public static long b(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 56) | (color & 0x00FFFFFFFFFFFFFFL);
    }

    /** Color.Black, packed */
    public static final long b = 0xff000000L << 32;

    /** A value class: boxed colors are equal by their packed value. */
    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
