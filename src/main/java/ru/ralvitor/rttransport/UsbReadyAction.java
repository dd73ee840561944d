/*
 * Sets up USB for RtCore when invoked as a no-argument Kotlin function. With a UsbManager
 * available, it builds a CcidPcscReaderManager over that manager and adds RtCore's aggregate
 * reader manager as its listener. It then stores a UsbDeviceManagerImpl in rtCore.usbDeviceManager
 * and logs readiness. If no UsbManager is returned, the field is left unchanged and nothing is
 * logged.
 */
package ru.ralvitor.rttransport;

import android.content.Context;
import android.hardware.usb.UsbManager;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logging.LogUtils;

import ru.ralvitor.rtcore.usb.UsbDeviceManagerImpl;
import ru.ralvitor.rtcore.usb.UsbDeviceManagerImplKt;
import ru.ralvitor.rtcore.usb.ccid.CcidPcscReaderManager;

/*package*/ final class UsbReadyAction extends Lambda<Unit> implements Function0<Unit> {

    @NonNull
    final Context context;
    @NonNull
    final RtCore rtCore;

    UsbReadyAction(
            @NonNull Context context,
            @NonNull RtCore rtCore) {
        // Arity 0 matches Function0.
        super(0);
        this.context = context;
        this.rtCore = rtCore;
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    @NonNull
    public final static String USB_READY_LOG() {
        return "Ralvitor with USB is ready to be searched for";
    }

    void doInvoke() {
        initializeUsb();
    }

    private void initializeUsb() {
        final UsbManager usbManager = UsbDeviceManagerImplKt.getUsbManager(context);
        if (usbManager != null) {
            final CcidPcscReaderManager pcscReaderManager = new CcidPcscReaderManager(usbManager);
            pcscReaderManager.addListener(rtCore.getAllPcscReaderManager());

            // The device manager gets the context, the USB manager, the CCID reader manager and
            // rtCore.mainScope, which doInitialize must already have created.
            rtCore.usbDeviceManager = (new UsbDeviceManagerImpl(context, usbManager,
                    pcscReaderManager, rtCore.mainScope));

            LogUtils.logLazy(RtCore.class.getSimpleName(), () -> USB_READY_LOG());
        }
    }
}
