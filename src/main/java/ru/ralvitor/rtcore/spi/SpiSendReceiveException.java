/*
 * Checked exception carrying only a message, raised when an SPI send/receive condition fails.
 */
package ru.ralvitor.rtcore.spi;

public final class SpiSendReceiveException extends Exception {
    public SpiSendReceiveException(String message) {
        super(message);
    }
}
