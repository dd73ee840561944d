package ru.ralvitor.rtcore.bluetooth.device.exception;

/** A frame from the token that breaks the protocol; the exchange may be retried. */
public class BadDataBtException extends BtException {
    public BadDataBtException(String message) {
        super(message);
    }
}
