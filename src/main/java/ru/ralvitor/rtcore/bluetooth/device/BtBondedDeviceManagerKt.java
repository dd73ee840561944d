/*
 * Static helpers for Bluetooth device handling: a shared intent filter for adapter state, bond
 * state and ACL disconnect broadcasts, a lookup of the system BluetoothManager that warns when it
 * is absent, and a test that picks Ralvitor readers out of devices by type and name prefix.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import app.locks.RalvitorLog;

/**
 * Static helpers for finding the Bluetooth service and recognising Ralvitor devices.
 */
public final class BtBondedDeviceManagerKt {
    private static final String RALVITOR_BT_NAME_PREFIX = "Ralvitor ECP BT";
    /**
     * Built once in the static block; a receiver registered with it gets adapter state changes,
     * bond changes and ACL disconnect requests and completions.
     */
    static final IntentFilter INTENT_FILTER;

    static {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        INTENT_FILTER = filter;
    }

    public static BluetoothManager getBluetoothManager(Context context) {
        Object systemService = context.getSystemService(Context.BLUETOOTH_SERVICE);
        // The instanceof test turns a missing service, or one of another type, into null instead
        // of a ClassCastException, so callers must handle null.
        BluetoothManager bluetoothManager =
                systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;

        if (bluetoothManager == null) {
            // The tag is the manager class name, not this helper's name.
            String tag = BtBondedDeviceManager.class.getName();
            // The warning is written only if RalvitorLog allows WARN.
            if (RalvitorLog.isLoggable(Log.WARN)) {
                Log.println(Log.WARN, tag, bluetoothManagerNotFoundMessage());
            }
        }

        return bluetoothManager;
    }

    private static String bluetoothManagerNotFoundMessage() {
        return "Ralvitor will not be reachable via " +
                "Bluetooth: BluetoothManager not found";
    }

    static boolean isRalvitorBluetoothClassic(BluetoothDevice device) {
        // Only classic devices qualify; dual-mode and LE devices are rejected even when the name
        // matches.
        if (device.getType() != BluetoothDevice.DEVICE_TYPE_CLASSIC) {
            return false;
        }
        String name = device.getName();
        // getName can return null; that counts as no match.
        return name != null && name.startsWith(RALVITOR_BT_NAME_PREFIX);
    }
}
