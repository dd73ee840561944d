/*
 * A PC/SC error whose code is always SCARD_E_NOT_TRANSACTED.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_NOT_TRANSACTED;

public class NotTransactedException extends PcscException {
    public NotTransactedException(String message) {
        super(SCARD_E_NOT_TRANSACTED, message, null);
    }

    /**
     * With only a cause given, PcscException takes the message from cause.toString(), or null if
     * the cause is null.
     */
    public NotTransactedException(Throwable cause) {
        super(SCARD_E_NOT_TRANSACTED, cause);
    }

    public NotTransactedException(String message, Throwable cause) {
        super(SCARD_E_NOT_TRANSACTED, message, cause);
    }
}
