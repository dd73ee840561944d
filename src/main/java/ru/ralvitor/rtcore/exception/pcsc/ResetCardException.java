/*
 * A PC/SC error whose code is always SCARD_W_RESET_CARD.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_W_RESET_CARD;

public class ResetCardException extends PcscException {
    public ResetCardException(String message) {
        super(SCARD_W_RESET_CARD, message, null);
    }

    /**
     * The message comes from cause.toString() through PcscException, or is null when there is no
     * cause.
     */
    public ResetCardException(Throwable cause) {
        super(SCARD_W_RESET_CARD, cause);
    }

    public ResetCardException(String message, Throwable cause) {
        super(SCARD_W_RESET_CARD, message, cause);
    }
}
