/*
 * A PC/SC error whose code is always SCARD_F_INTERNAL_ERROR.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_F_INTERNAL_ERROR;

public class InternalErrorException extends PcscException {
    public InternalErrorException(String message) {
        super(SCARD_F_INTERNAL_ERROR, message, null);
    }

    /**
     * With only a cause given, PcscException takes the message from cause.toString(), or null if
     * the cause is null.
     */
    public InternalErrorException(Throwable cause) {
        super(SCARD_F_INTERNAL_ERROR, cause);
    }

    public InternalErrorException(String message, Throwable cause) {
        super(SCARD_F_INTERNAL_ERROR, message, cause);
    }
}
