/*
 * A PC/SC error whose code is always SCARD_E_INVALID_HANDLE.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_INVALID_HANDLE;

public class InvalidHandleException extends PcscException {
    public InvalidHandleException(String message) {
        super(SCARD_E_INVALID_HANDLE, message, null);
    }

    /**
     * With only a cause given, PcscException takes the message from cause.toString(), or null if
     * the cause is null.
     */
    public InvalidHandleException(Throwable cause) {
        super(SCARD_E_INVALID_HANDLE, cause);
    }

    public InvalidHandleException(String message, Throwable cause) {
        super(SCARD_E_INVALID_HANDLE, message, cause);
    }
}
