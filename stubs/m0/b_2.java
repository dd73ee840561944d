/* Stand-in: Compose's Offset (two floats packed in a long) under its minified name, boxed (one Compose stand-in). */
package m0;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }

    /** the x of a packed Offset */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }
}
