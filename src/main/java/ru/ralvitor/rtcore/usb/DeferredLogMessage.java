/*
 * Builds a log message only when asked, choosing the text by kind: 0 names the device whose
 * permission is requested, 1 and 2 use the detach and attach texts, and any other kind prints the
 * payload as a received Intent.
 */
package ru.ralvitor.rtcore.usb;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Parcelable;

import app.locks.MessageSupplier;

public final class DeferredLogMessage implements MessageSupplier {
    public final int kind;
    public final Parcelable payload;

    public DeferredLogMessage(Parcelable parcelable, int i) {
        this.kind = i;
        this.payload = parcelable;
    }

    @Override
    public final String get() {
        int i = this.kind;
        Parcelable parcelable = this.payload;
        // The payload must be of the class its kind expects, or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                // The permission request job's and the receiver's messages (UsbDeviceManagerImpl.kt).
                return "Requesting usb permission for device " + ((UsbDevice) parcelable).getDeviceName();
            case 1:
                return UsbPcscReaderManager.detachMessage((UsbDevice) parcelable);
            case 2:
                return UsbPcscReaderManager.attachMessage((UsbDevice) parcelable);
            default:
                return "onReceive(" + (Intent) parcelable + ")";
        }
    }
}
