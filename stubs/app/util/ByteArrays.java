package app.util;

import org.bouncycastle.util.Arrays;

/** Stand-in: BouncyCastle's Arrays under a renamed name, handing on to the real one (BouncyCastle choice: see X4.c_2). */
public final class ByteArrays {
    /** A copy, null for null. */
    public static short[] copy(short[] data) {
        return Arrays.clone(data);
    }
}
