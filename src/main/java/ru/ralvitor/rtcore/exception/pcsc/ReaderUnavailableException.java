/*
 * A PC/SC error whose code is always SCARD_E_READER_UNAVAILABLE; the constructors differ only in
 * the message and the cause.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import static ru.ralvitor.rtcore.pcsc.PcscErrorCodes.SCARD_E_READER_UNAVAILABLE;

public class ReaderUnavailableException extends PcscException {
    public ReaderUnavailableException(String message) {
        super(SCARD_E_READER_UNAVAILABLE, message, null);
    }

    /**
     * The message is taken from the cause: cause.toString(), or null when the cause is null.
     */
    public ReaderUnavailableException(Throwable cause) {
        super(SCARD_E_READER_UNAVAILABLE, cause);
    }

    public ReaderUnavailableException(String message, Throwable cause) {
        super(SCARD_E_READER_UNAVAILABLE, message, cause);
    }
}
