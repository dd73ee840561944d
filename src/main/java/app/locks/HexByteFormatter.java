/*
 * Shared Kotlin function object that formats a number's low byte as two lowercase hex digits.
 */
package app.locks;

import java.util.Arrays;

public final class HexByteFormatter extends V2.l_2 implements kotlin.jvm.functions.Function1 {
    public static final HexByteFormatter FORMATTER;
    static {
        FORMATTER = new HexByteFormatter(1);
    }
    public HexByteFormatter(int arity) {
        super(arity);
    }
    @Override
    public final Object invoke(Object p0) {
        // & 255 maps byte -1 to 255, which prints as ff.
        return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) p0).byteValue() & 255)}, 1));
    }
}
