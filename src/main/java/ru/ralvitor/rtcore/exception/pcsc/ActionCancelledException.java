/*
 * A PC/SC error whose code is always SCARD_E_CANCELLED.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_CANCELLED;

public class ActionCancelledException extends PcscException {
    public ActionCancelledException(String message) {
        super(SCARD_E_CANCELLED, message, null);
    }

    /**
     * The message becomes cause.toString() through PcscException, or null when there is no cause.
     */
    public ActionCancelledException(Throwable cause) {
        super(SCARD_E_CANCELLED, cause);
    }

    public ActionCancelledException(String message, Throwable cause) {
        super(SCARD_E_CANCELLED, message, cause);
    }
}
