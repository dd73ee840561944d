/*
 * Sets up SPI for RtCore when invoked as a no-argument Kotlin function. If a SpiManager is
 * returned for the context, it creates a SpiPcscReaderManager and connects it to RtCore's
 * aggregate reader manager. It then stores a SpiDeviceManagerImpl, built from the SPI manager,
 * that reader manager and rtCore.mainScope, in rtCore.spiDeviceManager. With no SpiManager,
 * nothing is created or logged.
 */
package ru.ralvitor.rttransport;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logging.LogUtils;

import ru.ralvitor.rtcore.spi.SpiPcscReaderManager;
import ru.ralvitor.rtcore.spi.device.SpiDeviceManagerImpl;
import ru.ralvitor.rtcore.spi.device.SpiDeviceManagerKt;
import ru.ralvitor.spi.SpiManager;

/*package*/ final class SpiReadyAction extends Lambda<Unit> implements Function0<Unit> {

    @NonNull
    final Context context;
    @NonNull
    final RtCore rtCore;

    SpiReadyAction(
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
    public final static String SPI_READY_LOG() {
        return "Ralvitor with SPI is ready to be searched for";
    }

    void doInvoke() {
        initializeSpi();
    }

    private void initializeSpi() {
        final SpiManager spiManager = SpiDeviceManagerKt.getSpiManager(context);
        if (spiManager != null) {
            final SpiPcscReaderManager pcscReaderManager = new SpiPcscReaderManager();
            // The aggregate manager is added as a listener, so SPI readers are reported to
            // RtCore's combined reader manager.
            pcscReaderManager.addListener(rtCore.getAllPcscReaderManager());

            // mainScope is read when the action runs, so doInitialize must create it before
            // running this action.
            rtCore.spiDeviceManager = new SpiDeviceManagerImpl(spiManager, pcscReaderManager,
                    rtCore.mainScope);

            LogUtils.logLazy(RtCore.class.getSimpleName(), () -> SPI_READY_LOG());
        }
    }
}
