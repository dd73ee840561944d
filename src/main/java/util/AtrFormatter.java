package util;

import java.nio.ByteBuffer;

import encoding.Hex;

/** An ATR's bytes from position to limit, in hex. */
public final class AtrFormatter {
    private AtrFormatter() {
    }

    public static String format(ByteBuffer atr) {
        return Hex.toHexString(atr);
    }
}
