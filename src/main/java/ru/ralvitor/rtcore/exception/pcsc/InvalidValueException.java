/*
 * A PC/SC error whose code is always SCARD_E_INVALID_VALUE.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_INVALID_VALUE;

public class InvalidValueException extends PcscException {
    public InvalidValueException(String message) {
        super(SCARD_E_INVALID_VALUE, message, null);
    }

    /**
     * With only a cause given, PcscException takes the message from cause.toString(), or null if
     * the cause is null.
     */
    public InvalidValueException(Throwable cause) {
        super(SCARD_E_INVALID_VALUE, cause);
    }

    public InvalidValueException(String message, Throwable cause) {
        super(SCARD_E_INVALID_VALUE, message, cause);
    }
}
