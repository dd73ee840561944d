/*
 * Its code, SCARD_E_UNSUPPORTED_FEATURE, has the same value as SCARD_E_UNEXPECTED, so the client
 * gets the same number for both errors.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_UNSUPPORTED_FEATURE;

public class UnsupportedFeatureException extends PcscException {
    public UnsupportedFeatureException(String message) {
        super(SCARD_E_UNSUPPORTED_FEATURE, message, null);
    }

    /**
     * The message comes from cause.toString(), or is null when the cause is null.
     */
    public UnsupportedFeatureException(Throwable cause) {
        super(SCARD_E_UNSUPPORTED_FEATURE, cause);
    }

    public UnsupportedFeatureException(String message, Throwable cause) {
        super(SCARD_E_UNSUPPORTED_FEATURE, message, cause);
    }
}
