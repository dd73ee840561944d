package ru.ralvitor.rtcore.exception;

/** A CCID reader's error or a response that breaks the CCID protocol. */
public class CcidException extends Exception {
    public CcidException(String message) {
        super(message);
    }
}
