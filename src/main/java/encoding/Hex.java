package encoding;

import java.nio.ByteBuffer;

/** Bytes as lower-case hex, two digits each. */
public final class Hex {
    private Hex() {
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    /** The bytes from position to limit; the buffer is not moved. */
    public static String toHexString(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return toHexString(bytes);
    }
}
