/*
 * Supplies a fixed log message reporting that no SPI Rutokens were found.
 */
package ru.ralvitor.rtcore.spi.device;

import app.locks.MessageSupplier;

public final class InitDevicesInfoSupplier implements MessageSupplier {

    @Override
    public String get() {
        return "SPI Rutokens not found";
    }
}
