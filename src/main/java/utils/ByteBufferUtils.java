package utils;

import java.nio.ByteBuffer;

import encoding.Hex;

/** A buffer's bytes from position to limit, in hex. */
public final class ByteBufferUtils {
    private ByteBufferUtils() {
    }

    public static String toHexString(ByteBuffer buffer) {
        return Hex.toHexString(buffer);
    }
}
