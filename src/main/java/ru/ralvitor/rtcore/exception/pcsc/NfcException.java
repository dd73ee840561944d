/*
 * Reported to the client with the code SCARD_F_COMM_ERROR, which is the code for a failed link.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_F_COMM_ERROR;

public class NfcException extends PcscException {
    public NfcException(String message) {
        super(SCARD_F_COMM_ERROR, message, null);
    }

    /**
     * The message comes from cause.toString(), or is null when the cause is null.
     */
    public NfcException(Throwable cause) {
        super(SCARD_F_COMM_ERROR, cause);
    }

    public NfcException(String message, Throwable cause) {
        super(SCARD_F_COMM_ERROR, message, cause);
    }
}
