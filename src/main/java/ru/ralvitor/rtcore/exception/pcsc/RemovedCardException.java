/*
 * A PC/SC error whose code is always SCARD_W_REMOVED_CARD.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_W_REMOVED_CARD;

public class RemovedCardException extends PcscException {
    public RemovedCardException(String message) {
        super(SCARD_W_REMOVED_CARD, message, null);
    }

    /**
     * The message comes from cause.toString() through PcscException, or is null when there is no
     * cause.
     */
    public RemovedCardException(Throwable cause) {
        super(SCARD_W_REMOVED_CARD, cause);
    }

    public RemovedCardException(String message, Throwable cause) {
        super(SCARD_W_REMOVED_CARD, message, cause);
    }
}
