/*
 * Turns a PcscErrorCodes entry into the int result code that ApiException keeps.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import ru.ralvitor.rtcore.exception.ApiException;
import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/** A PC/SC error; the subclass fixes its result code. */
public class PcscException extends ApiException {
    public PcscException(PcscErrorCodes code, String message, Throwable cause) {
        super(code.getValue(), message, cause);
    }

    public PcscException(PcscErrorCodes code, Throwable cause) {
        // Without a message, cause.toString() is used in its place; a null cause leaves both the
        // message and the cause null.
        this(code, cause == null ? null : cause.toString(), cause);
    }
}
