/*
 * Reported to the client with the code SCARD_E_TIMEOUT.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_TIMEOUT;

public class TimeoutException extends PcscException {
    public TimeoutException(String message) {
        super(SCARD_E_TIMEOUT, message, null);
    }

    /**
     * The message comes from cause.toString(), or is null when the cause is null.
     */
    public TimeoutException(Throwable cause) {
        super(SCARD_E_TIMEOUT, cause);
    }

    public TimeoutException(String message, Throwable cause) {
        super(SCARD_E_TIMEOUT, message, cause);
    }
}
