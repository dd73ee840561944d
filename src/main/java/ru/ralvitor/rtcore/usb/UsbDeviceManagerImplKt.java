/*
 * Supplies the broadcast filter and pending-intent flags for USB attach, detach and permission
 * events, and looks up the UsbManager system service.
 */
package ru.ralvitor.rtcore.usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.util.Log;

import app.locks.RalvitorLog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UsbDeviceManagerImplKt {
    static final IntentFilter INTENT_FILTER;

    static {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbDeviceManagerImplKt.ACTION_USB_PERMISSION);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

        INTENT_FILTER = intentFilter;
    }

    /**
     * Mutable so the system can add the device and grant-result extras to the permission
     * broadcast.
     */
    static final int PERMISSION_REQUEST_FLAGS = PendingIntent.FLAG_MUTABLE;

    private static final String ACTION_USB_PERMISSION = "ru.ralvitor.rtcore.usb.UsbDeviceManager.action.USB_PERMISSION";

    public static final UsbManager getUsbManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        Object systemService = context.getSystemService(Context.USB_SERVICE);
        // Anything but a UsbManager, null included, yields null, which callers have to handle; the
        // warning is logged only when the WARN level is enabled.
        UsbManager manager = (systemService instanceof UsbManager) ? (UsbManager) systemService : null;
        if (manager == null) {
            // When the simple name is unavailable, a fixed tag is used below.
            String tag = Reflection.getOrCreateKotlinClass(UsbDeviceManager.class).getSimpleName();

            if (RalvitorLog.isLoggable(Log.WARN)) {
                Log.println(Log.WARN, tag == null ? "ru.ralvitor" : tag, "Ralvitor will not be reachable via USB: UsbManager not found");
            }
        }

        return manager;
    }
}
