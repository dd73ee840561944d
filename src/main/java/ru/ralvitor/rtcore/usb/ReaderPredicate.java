package ru.ralvitor.rtcore.usb;

import android.hardware.usb.UsbDevice;

import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 matches a pending permission request for the stored device (the receiver's removeIf). Any
 * other kind treats the value as a UsbDevice and the tested object as a UsbPcscReader.
 */
public final class ReaderPredicate implements Predicate {
    public final int kind;
    public final Object value;

    public ReaderPredicate(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                return Intrinsics.areEqual(((PendingPermissionRequest) obj).getUsbDevice(), obj2);
            default:
                return UsbPcscReaderManager.matchesReader((UsbDevice) obj2, (UsbPcscReader) obj);
        }
    }
}
