package formatting;

import java.nio.ByteBuffer;

import encoding.Hex;

/** A buffer's bytes from 0 to limit, in hex (the callers format a buffer just written, and whole frames). */
public final class BufferFormatter {
    private BufferFormatter() {
    }

    public static String toHex(ByteBuffer buffer) {
        return Hex.toHexString(buffer.duplicate().position(0));
    }
}
