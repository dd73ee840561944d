package formatting;

import java.nio.ByteBuffer;

import encoding.Hex;

/** A buffer's bytes from 0 to its limit, whatever its position, in hex. */
public final class BufferFormatter {
    private BufferFormatter() {
    }

    public static String toHex(ByteBuffer buffer) {
        return Hex.toHexString((ByteBuffer) buffer.duplicate().position(0));
    }
}
