package ru.ralvitor.rtcore.usb.ccid;

import android.hardware.usb.UsbDeviceConnection;

import function.ObjectConsumer;

/**
 * Closes the UsbDeviceConnection it is given. Any other argument throws ClassCastException.
 */
public final class ConnectionCloser implements ObjectConsumer {
    @Override
    public final void accept(final Object arg) {
        ((UsbDeviceConnection) arg).close();
    }
}
