/*
 * Consumer that closes its argument as a UsbDeviceConnection; any other type throws
 * ClassCastException.
 */
package ru.ralvitor.rtcore.usb.ccid;

import android.hardware.usb.UsbDeviceConnection;

import java.util.function.Consumer;

public final class ConnectionCloser implements Consumer<Object> {
    @Override
    public final void accept(final Object arg) {
        ((UsbDeviceConnection) arg).close();
    }
}
