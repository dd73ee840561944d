/*
 * encode writes one value into a growing buffer. write chooses the CBOR major type from the Java
 * type and recurses into each map key and value. head writes each item's initial byte and its
 * length or value. Any other type, null and booleans included, throws IllegalArgumentException.
 */
package cbor;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** CBOR (RFC 8949) for the values the attestation builds: maps in their own order, integers, byte and text strings. */
public final class CborEncoder {
    private CborEncoder() {
    }

    public static byte[] encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, value);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, Object value) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            head(out, 5, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else if (value instanceof Number) {
            // longValue drops any fraction, so a Double 1.5 encodes as 1.
            long number = ((Number) value).longValue();
            // A negative n is written under major type 1 as -1 - n: -5 becomes argument 4, which
            // is the single byte 0x24.
            if (number >= 0) head(out, 0, number); else head(out, 1, -1 - number);
        } else if (value instanceof byte[]) {
            head(out, 2, ((byte[]) value).length);
            out.writeBytes((byte[]) value);
        } else if (value instanceof String) {
            byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
            head(out, 3, text.length);
            out.writeBytes(text);
        } else {
            throw new IllegalArgumentException("Cannot encode " + value);
        }
    }

    private static void head(ByteArrayOutputStream out, int major, long argument) {
        int type = major << 5;
        // An argument under 24 fits in the initial byte. Otherwise 24, 25 or 26 announces 1, 2 or
        // 4 big-endian bytes: 300 under major type 2 gives 0x59 0x01 0x2C.
        if (argument < 24) {
            out.write(type | (int) argument);
        } else if (argument < 0x100) {
            out.write(type | 24);
            out.write((int) argument);
        } else if (argument < 0x10000) {
            out.write(type | 25);
            // write(int) keeps only the low eight bits, so each shifted value gives the next
            // octet.
            out.write((int) (argument >> 8));
            out.write((int) argument);
        } else {
            out.write(type | 26);
            for (int shift = 24; shift >= 0; shift -= 8) out.write((int) (argument >> shift));
        }
    }
}
