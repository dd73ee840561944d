package U4;

import org.bouncycastle.util.Arrays;

/** Stand-in: BouncyCastle's Arrays under its minified name, handing on to the real one (BouncyCastle choice: see X4.c_2). */
public class d_2 {

    /** A copy, null for null. */
    public static byte[] b(byte[] data) {
        return Arrays.clone(data);
    }

    /** The bytes from index from up to to. */
    public static byte[] f(int from, byte[] data, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    /** A hash of the contents, 0 for null. */
    public static int h(byte[] data) {
        return Arrays.hashCode(data);
    }
}
