/*
 * Recognises USB smart card interfaces by their class, subclass and protocol triple, either for a
 * single interface or by scanning all interfaces of a device.
 */
package ru.ralvitor.rtcore.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

import kotlin.jvm.internal.Intrinsics;

public final class UsbHelperKt {
    public static final boolean hasSmartCardInterface(UsbDevice usbDevice) {
        Intrinsics.checkNotNullParameter(usbDevice, "<this>");
        int interfaceCount = usbDevice.getInterfaceCount();
        // Stops at the first matching interface; a device with no interfaces returns false.
        for (int i = 0; i < interfaceCount; i++) {
            UsbInterface iface = usbDevice.getInterface(i);
            Intrinsics.checkNotNullExpressionValue(iface, "getInterface(i)");
            if (isSmartCardInterface(iface)) return true;
        }
        return false;
    }

    public static final boolean isSmartCardInterface(UsbInterface usbInterface) {
        Intrinsics.checkNotNullParameter(usbInterface, "<this>");
        // All three values must match, so an interface of the right class but a nonzero subclass
        // or protocol is rejected.
        return usbInterface.getInterfaceClass() == CLASS && usbInterface.getInterfaceSubclass() == SUBCLASS && usbInterface.getInterfaceProtocol() == PROTOCOL;
    }

    // USB smart card (CCID) interface class, subclass and protocol
    private static final int CLASS = 0x0B;
    private static final int SUBCLASS = 0x00;
    private static final int PROTOCOL = 0x00;
}
