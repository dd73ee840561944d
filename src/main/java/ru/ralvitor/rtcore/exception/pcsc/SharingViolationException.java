/*
 * A PC/SC error whose code is always SCARD_E_SHARING_VIOLATION; the constructors differ only in
 * the message and the cause.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_SHARING_VIOLATION;

public class SharingViolationException extends PcscException {
    public SharingViolationException(String message) {
        super(SCARD_E_SHARING_VIOLATION, message, null);
    }

    /**
     * The message is taken from the cause: cause.toString(), or null when the cause is null.
     */
    public SharingViolationException(Throwable cause) {
        super(SCARD_E_SHARING_VIOLATION, cause);
    }

    public SharingViolationException(String message, Throwable cause) {
        super(SCARD_E_SHARING_VIOLATION, message, cause);
    }
}
