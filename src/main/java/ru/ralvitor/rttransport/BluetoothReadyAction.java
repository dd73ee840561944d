/*
 * Builds the Bluetooth side of RtCore when invoked as a no-argument Kotlin function. It asks for
 * the BluetoothManager, and only if one is returned does it create a BtPcscReaderManager feeding
 * RtCore's aggregate reader manager and a BtBondedDeviceManager stored in
 * rtCore.btBondedDeviceManager. RtCore.doInitialize creates mainScope before handing this action
 * to RtCoreKt.withInterfaceEnabled, and this class reads that scope.
 */
package ru.ralvitor.rttransport;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logging.LogUtils;

import ru.ralvitor.rtcore.bluetooth.BtPcscReaderManager;
import ru.ralvitor.rtcore.bluetooth.device.BtBondedDeviceManager;
import ru.ralvitor.rtcore.bluetooth.device.BtBondedDeviceManagerKt;

/*package*/ final class BluetoothReadyAction extends Lambda<Unit> implements Function0<Unit> {

    @NonNull
    final Context context;
    @NonNull
    final RtCore rtCore;

    BluetoothReadyAction(
            @NonNull Context context,
            @NonNull RtCore rtCore) {
        // Arity 0 matches Function0, the no-argument Kotlin function type this object is passed
        // as.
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
    public final static String BLUETOOTH_READY_LOG() {
        return "Ralvitor with Bluetooth is ready to be searched for";
    }

    void doInvoke() {
        initializeBluetooth();
    }

    private void initializeBluetooth() {
        final BluetoothManager btManager = BtBondedDeviceManagerKt.getBluetoothManager(context);
        if (btManager != null) {
            final BtPcscReaderManager pcscReaderManager = new BtPcscReaderManager();
            // The aggregate manager is added as a listener, so readers found over Bluetooth are
            // reported to RtCore's combined reader manager.
            pcscReaderManager.addListener(rtCore.getAllPcscReaderManager());

            rtCore.btBondedDeviceManager = new BtBondedDeviceManager(btManager.getAdapter(),
                    pcscReaderManager, context, rtCore.mainScope);

            // Logged only after the device manager is stored; with no BluetoothManager the field
            // keeps its previous value and nothing is logged.
            LogUtils.logLazy(RtCore.class.getSimpleName(), () -> BLUETOOTH_READY_LOG());
        }
    }
}
