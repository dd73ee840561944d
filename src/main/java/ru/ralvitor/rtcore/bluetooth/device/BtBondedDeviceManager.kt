/*
 * Tracks bonded classic Bluetooth devices that pass the isRalvitorBluetoothClassic check. It keeps
 * one BtBondedDevice per address and forwards each device's connect and disconnect callbacks to
 * the given listener. Setup runs in the block passed to runWithBluetoothConnectPermission on
 * mainScope. That block fills the map from the adapter's bonded set, then registers a receiver for
 * adapter state, ACL disconnect and bond-state broadcasts. Devices are added on the calling
 * thread, while removals are posted to Dispatchers.Main and each removed device is closed on IO.
 */
package ru.ralvitor.rtcore.bluetooth.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locks.RalvitorLog
import ru.ralvitor.rtcore.utils.ContextCloseable

class BtBondedDeviceManager(
    private val bluetoothAdapter: BluetoothAdapter,
    private val listener: BtBondedDevice.Listener,
    context: Context,
    private val mainScope: CoroutineScope
) : ContextCloseable, BtBondedDevice.Listener {

    /**
     * Keyed by device address, so a second bond report for the same address is ignored rather than
     * creating another device.
     */
    private val bondedDevices = HashMap<String, BtBondedDevice>()
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Kept so close can cancel setup that has not run yet, and no receiver gets registered after
     * close.
     */
    private var runWithPermissionJob: Job? = null

    init {
        // The application context is used for registering here and again in close, so
        // unregisterReceiver gets the same context that registered the receiver.
        val appContext = context.applicationContext
        runWithPermissionJob = mainScope.launch {
            runWithBluetoothConnectPermission(appContext) {
                RalvitorLog.info(BtBondedDeviceManager::class.simpleName) {
                    "Permission granted: android.permission.BLUETOOTH_CONNECT"
                }
                // Fills the map from the current adapter state before the receiver exists. If the
                // adapter is off, this only clears the still-empty map.
                onBluetoothAdapterStateChanged(bluetoothAdapter.isEnabled)
                broadcastReceiver = registerBroadcastReceiver(appContext)
            }
        }
    }

    private fun clearBondedDevices(scope: CoroutineScope = mainScope) {
        // Takes a snapshot of the values, since the removals launched below change the map.
        bondedDevices.values.toList().forEach { bondedDevice ->
            onBluetoothDeviceUnbonded(bondedDevice.bluetoothDevice, scope)
        }
    }

    private fun onBluetoothAdapterStateChanged(isBluetoothAdapterEnabled: Boolean) {
        if (isBluetoothAdapterEnabled) {
            bluetoothAdapter.bondedDevices.forEach { bluetoothDevice ->
                if (bluetoothDevice.isRalvitorBluetoothClassic) onBluetoothDeviceBonded(bluetoothDevice)
            }
        } else {
            clearBondedDevices()
        }
    }

    private fun onBluetoothDeviceBonded(bluetoothDevice: BluetoothDevice) {
        // Both the adapter-on path and a BOND_BONDED broadcast can report the same device, so the
        // second report returns here.
        if (bondedDevices.containsKey(bluetoothDevice.address)) return
        val bondedDevice = BtBondedDeviceImpl(bluetoothDevice)
        bondedDevices[bluetoothDevice.address] = bondedDevice
        // The manager registers as a listener before initialize, so any callback raised from
        // initialize already reaches it.
        bondedDevice.addListener(this)
        bondedDevice.initialize()
    }

    private fun onBluetoothDeviceUnbonded(bluetoothDevice: BluetoothDevice, scope: CoroutineScope = mainScope) {
        scope.launch(Dispatchers.Main) {
            // The device is removed on the main thread and closed on the IO dispatcher, keeping
            // close off the main thread.
            val bondedDevice = bondedDevices.remove(bluetoothDevice.address)
            withContext(Dispatchers.IO) {
                bondedDevice?.close()
            }
        }
    }

    private fun registerBroadcastReceiver(context: Context): BroadcastReceiver = object :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            RalvitorLog.info(BtBondedDeviceManager::class.simpleName) {
                "onReceive($intent)"
            }

            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A broadcast without EXTRA_STATE counts as STATE_ON and fills the map again.
                    // This is harmless, because onBluetoothDeviceBonded skips addresses it already
                    // holds.
                    when (intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_ON
                    )) {
                        BluetoothAdapter.STATE_ON -> {
                            onBluetoothAdapterStateChanged(true)
                        }
                        // TURNING_OFF is handled like OFF, so tracked devices start closing before
                        // the adapter has fully stopped.
                        BluetoothAdapter.STATE_TURNING_OFF,
                        BluetoothAdapter.STATE_OFF -> {
                            onBluetoothAdapterStateChanged(false)
                        }
                        else -> {
                            /* Nothing to do here */
                        }
                    }
                }

                BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED,
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    // Throws IllegalStateException if the broadcast carries no EXTRA_DEVICE.
                    val device = checkNotNull(
                        IntentCompat.getParcelableExtra(
                            intent,
                            BluetoothDevice.EXTRA_DEVICE,
                            BluetoothDevice::class.java
                        )
                    )
                    if (device.isRalvitorBluetoothClassic) {
                        // The lookup runs on Main, the same thread where removals happen. An
                        // address that is not tracked makes the safe call do nothing.
                        mainScope.launch(Dispatchers.Main) {
                            bondedDevices[device.address]?.breakConnectionAndBeginReestablishing()
                        }
                    }
                }

                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device = checkNotNull(
                        IntentCompat.getParcelableExtra(
                            intent,
                            BluetoothDevice.EXTRA_DEVICE,
                            BluetoothDevice::class.java
                        )
                    )
                    if (device.isRalvitorBluetoothClassic) {
                        // A missing bond state counts as BOND_NONE and removes the device.
                        // BOND_BONDING matches neither branch and is ignored.
                        when (intent.getIntExtra(
                            BluetoothDevice.EXTRA_BOND_STATE,
                            BluetoothDevice.BOND_NONE
                        )) {
                            BluetoothDevice.BOND_BONDED -> {
                                onBluetoothDeviceBonded(device)
                            }
                            BluetoothDevice.BOND_NONE -> {
                                onBluetoothDeviceUnbonded(device)
                            }
                        }
                    }
                }
            }
        }
    }.also { broadcastReceiver ->
        context.registerReceiverCompat(broadcastReceiver, INTENT_FILTER)
    }

    private fun unregisterBroadcastReceiver(context: Context) {
        // Stays null if setup never reached registration, and then there is nothing to unregister.
        broadcastReceiver?.let { context.unregisterReceiver(it) }
    }

    override fun close(context: Context) {
        // Cancelled first, so setup that is still pending cannot register a receiver after the
        // unregister below.
        runWithPermissionJob?.cancel()
        val appContext = context.applicationContext
        unregisterBroadcastReceiver(appContext)
        // Not a child of mainScope, so cancelling that scope after close does not stop the removals.
        clearBondedDevices(GlobalScope)
    }

    /**
     * The manager registers itself on each device in onBluetoothDeviceBonded, so per-device events
     * arrive here and are passed to the outer listener.
     */
    override fun onBondedDeviceConnected(device: BtBondedDevice) {
        listener.onBondedDeviceConnected(device)
    }

    override fun onBondedDeviceDisconnected(device: BtBondedDevice) {
        listener.onBondedDeviceDisconnected(device)
    }
}
