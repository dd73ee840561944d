/*
 * Holds DER byte constants and token helpers: withToken reads a token's serial number on the
 * PKCS#11 dispatcher, and parseSerialNumber turns the hex serial from token info into a decimal
 * string.
 */
package token.pkcs11;

import java.util.concurrent.atomic.AtomicReference;

import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Token;
import kotlin.jvm.internal.Intrinsics;

public abstract class TokenUtilKt {
    // DER-encoded OID 1.2.840.10045.3.1.7 (P-256 curve)
    public static final byte[] curveOid = new byte[] {
        6, 8, 42, -122, 72, -50, 61, 3, 1, 7
    };

    // DER-encoded INTEGER 1
    public static final byte[] versionV1 = new byte[] {
            2, 1, 1
    };
    // DER-encoded INTEGER 2
    public static final byte[] versionV2 = new byte[] {
            2, 1, 2
    };

    /**
     * Returns whatever dispatch returns for a label-1 block, which reads the serial; throws
     * IllegalStateException if no dispatcher is set.
     */
    public static final Object withToken(Pkcs11Token pkcs11Token, kotlin.coroutines.Continuation baseContinuation) {
        AtomicReference dispatcher = Pkcs11Dispatcher.dispatcher;
        return Pkcs11Dispatcher.dispatch(new Pkcs11CallCoroutine(pkcs11Token, null, 1), baseContinuation);
    }

    public static final String parseSerialNumber(Pkcs11TokenInfo pkcs11TokenInfo) {
        String serialNumber = pkcs11TokenInfo.getSerialNumber();
        Intrinsics.checkNotNullExpressionValue(serialNumber, "getSerialNumber(...)");
        // Drop trailing whitespace before reading the serial as hex
        int end = serialNumber.length();
        while (end > 0 && V5.h_2.K(serialNumber.charAt(end - 1))) {
            end--;
        }
        CharSequence trimmed = serialNumber.subSequence(0, end);
        V5.h_2.w(16);
        // For "1A2B" this yields "6699"; a serial that is empty after trimming, is not hex, or
        // exceeds Long.MAX_VALUE throws NumberFormatException.
        return String.valueOf(Long.parseLong(trimmed.toString(), 16));
    }
}
