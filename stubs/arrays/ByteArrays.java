package arrays;

import org.bouncycastle.util.Arrays;

/** Stand-in: BouncyCastle's Arrays under a renamed name, handing on to the real one (BouncyCastle choice: see X4.c_2). */
public final class ByteArrays {
    /** The bytes from index from up to to. */
    public static byte[] copyRange(int from, byte[] data, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }

    public static byte[] concatAll(byte[][] parts) {
        return Arrays.concatenate(parts);
    }

    /** A copy, null for null. */
    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    public static short[] clone(short[] data) {
        return Arrays.clone(data);
    }
}
