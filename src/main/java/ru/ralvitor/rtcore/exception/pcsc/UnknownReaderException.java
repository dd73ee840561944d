/*
 * A PC/SC error whose code is always SCARD_E_UNKNOWN_READER.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_UNKNOWN_READER;

public class UnknownReaderException extends PcscException {
    public UnknownReaderException(String message) {
        super(SCARD_E_UNKNOWN_READER, message, null);
    }

    /**
     * With only a cause given, PcscException takes the message from cause.toString(), or null if
     * the cause is null.
     */
    public UnknownReaderException(Throwable cause) {
        super(SCARD_E_UNKNOWN_READER, cause);
    }

    public UnknownReaderException(String message, Throwable cause) {
        super(SCARD_E_UNKNOWN_READER, message, cause);
    }
}
