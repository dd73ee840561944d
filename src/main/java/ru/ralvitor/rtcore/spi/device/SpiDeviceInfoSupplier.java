/*
 * Builds a log message when get is called, from a kind code and an untyped argument. get casts the
 * argument according to kind, so each caller must pair the kind with an argument of the matching
 * type.
 */
package ru.ralvitor.rtcore.spi.device;

import java.util.List;

import ru.ralvitor.spi.SpiDevice;

import app.locks.MessageSupplier;

public final class SpiDeviceInfoSupplier implements MessageSupplier {

    // Selects which message is produced from the argument
    public final int kind;
    public final Object argument;

    public SpiDeviceInfoSupplier(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    private String describeDevice() {
        return "Cannot close SPI Ralvitor " + (SpiDevice) argument;
    }

    @Override
    public String get() {
        // Kind 0 expects an SpiDevice, kind 1 a List of String names, and every other kind a
        // String.
        switch (kind) {
            case 0:
                return describeDevice();
            case 1:
                List<String> names = (List<String>) argument;
                // For the names [a, b] this gives "Found 2 SPI Rutokens: a, b".
                return "Found " + names.size() + " SPI Rutokens: " + String.join(", ", names);
            default:
                return "Cannot open SPI Ralvitor " + (String) argument;
        }
    }
}
