/*
 * A PC/SC error whose code is always SCARD_E_PROTO_MISMATCH.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_PROTO_MISMATCH;

public class ProtoMismatchException extends PcscException {
    public ProtoMismatchException(String message) {
        super(SCARD_E_PROTO_MISMATCH, message, null);
    }

    /**
     * With only a cause given, PcscException takes the message from cause.toString(), or null if
     * the cause is null.
     */
    public ProtoMismatchException(Throwable cause) {
        super(SCARD_E_PROTO_MISMATCH, cause);
    }

    public ProtoMismatchException(String message, Throwable cause) {
        super(SCARD_E_PROTO_MISMATCH, message, cause);
    }
}
