/*
 * Opens a USB device connection for the given device, choosing the reader implementation by kind:
 * 0 selects CcidInterruptPcscReader, any other value CcidTokenPcscReader, with the result returned
 * untyped.
 */
package ru.ralvitor.rtcore.usb.ccid;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import androidx.annotation.NonNull;

public final class ReaderFactory {
    public final int kind;
    public final @NonNull UsbManager usbManager;
    public final @NonNull UsbDevice usbDevice;

    public ReaderFactory(@NonNull UsbManager usbManager, @NonNull UsbDevice usbDevice, int kind) {
        this.kind = kind;
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    public final Object create() {
        switch (kind) {
            case 0:
                return CcidInterruptPcscReader.openDeviceConnection(usbManager, usbDevice);
            default:
                return CcidTokenPcscReader.openDeviceConnection(usbManager, usbDevice);
        }
    }
}
