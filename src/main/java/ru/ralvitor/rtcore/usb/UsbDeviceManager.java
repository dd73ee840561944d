package ru.ralvitor.rtcore.usb;

import android.hardware.usb.UsbDevice;

import ru.ralvitor.rtcore.utils.ContextCloseable;

/** Watches USB smart-card devices and tells its listener of those it may use. */
public interface UsbDeviceManager extends ContextCloseable {
    interface Listener {
        void onDeviceAttached(UsbDevice usbDevice);

        void onDeviceDetached(UsbDevice usbDevice);
    }
}
