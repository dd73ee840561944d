package bytes;

import java.nio.ByteBuffer;

import encoding.Hex;

/** A buffer's bytes from position to limit, in hex. */
public final class BufferUtils {
    private BufferUtils() {
    }

    public static String format(ByteBuffer buffer) {
        return Hex.toHexString(buffer);
    }
}
