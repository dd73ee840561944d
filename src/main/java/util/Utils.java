package util;

import java.nio.ByteBuffer;

/** The byte helpers of T=1 and PPS (also written as app.support.ComposeUtils's companion members). */
public final class Utils {
    private Utils() {
    }

    /** XOR of every byte from index 0 to the limit; the buffer's position is left alone. */
    public static byte xorChecksum(ByteBuffer buffer) {
        byte crc = 0;
        for (int i = 0; i < buffer.limit(); ++i) {
            crc ^= buffer.get(i);
        }
        return crc;
    }

    /** Bit number n (from 1) set when the flag is, else 0. */
    public static byte bitMask(int n, boolean flag) {
        return flag ? (byte) (1 << (n - 1)) : 0;
    }
}
