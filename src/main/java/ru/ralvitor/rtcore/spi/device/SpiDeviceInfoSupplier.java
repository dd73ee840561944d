package ru.ralvitor.rtcore.spi.device;

import java.util.List;

import ru.ralvitor.spi.SpiDevice;

import app.locks.MessageSupplier;

/**
 * A kind of 0 expects a SpiDevice argument and 1 expects a List. Any other value expects a String.
 * A mismatched argument throws ClassCastException in get().
 */
public final class SpiDeviceInfoSupplier implements MessageSupplier {

    // Selects which message is produced from the argument
    public final int kind;
    public final Object argument;

    public SpiDeviceInfoSupplier(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    private String describeDevice() {
        return SpiDeviceManagerImpl$close$1.deviceMessage((SpiDevice) argument);
    }

    @Override
    public String get() {
        switch (kind) {
            case 0:
                return describeDevice();
            case 1:
                return SpiDeviceManagerImpl$initDevicesJob$1.foundDevicesMessage((List) argument);
            default:
                return SpiDeviceManagerImpl$initDevicesJob$1.messageFor((String) argument);
        }
    }
}
