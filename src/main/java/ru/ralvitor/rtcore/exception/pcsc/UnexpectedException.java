/*
 * A PC/SC error whose code is always SCARD_E_UNEXPECTED.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_UNEXPECTED;

public class UnexpectedException extends PcscException {
    public UnexpectedException(String message) {
        super(SCARD_E_UNEXPECTED, message, null);
    }

    /**
     * The message comes from cause.toString() through PcscException, or is null when there is no
     * cause.
     */
    public UnexpectedException(Throwable cause) {
        super(SCARD_E_UNEXPECTED, cause);
    }

    public UnexpectedException(String message, Throwable cause) {
        super(SCARD_E_UNEXPECTED, message, cause);
    }
}
