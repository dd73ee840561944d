package ru.ralvitor.rtcore.exception;

/** A message that the server cannot read or does not serve; the connection is dropped. */
public class UnsupportedMessageException extends Exception {
    public UnsupportedMessageException(String message) {
        super(message);
    }
}
