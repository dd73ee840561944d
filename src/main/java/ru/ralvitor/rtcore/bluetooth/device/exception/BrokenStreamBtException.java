package ru.ralvitor.rtcore.bluetooth.device.exception;

import java.io.IOException;

/** The socket's stream failed or ended; the connection is gone. */
public class BrokenStreamBtException extends BtException {
    public BrokenStreamBtException(String message) {
        super(message);
    }

    public BrokenStreamBtException(IOException cause) {
        super(cause);
    }
}
