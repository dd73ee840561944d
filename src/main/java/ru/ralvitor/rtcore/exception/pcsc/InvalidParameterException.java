/*
 * A PC/SC error whose code is always SCARD_E_INVALID_PARAMETER; the constructors differ only in
 * the message and the cause.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_INVALID_PARAMETER;

public class InvalidParameterException extends PcscException {
    public InvalidParameterException(String message) {
        super(SCARD_E_INVALID_PARAMETER, message, null);
    }

    /**
     * The message is taken from the cause: cause.toString(), or null when the cause is null.
     */
    public InvalidParameterException(Throwable cause) {
        super(SCARD_E_INVALID_PARAMETER, cause);
    }

    public InvalidParameterException(String message, Throwable cause) {
        super(SCARD_E_INVALID_PARAMETER, message, cause);
    }
}
