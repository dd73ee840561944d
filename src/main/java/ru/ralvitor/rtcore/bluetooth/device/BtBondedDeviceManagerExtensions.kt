@file:JvmName("BtBondedDeviceManagerExtensions")

package ru.ralvitor.rtcore.bluetooth.device

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import app.locks.TickerConfig
import bluetooth.permission.PermissionCheck
import kotlinx.coroutines.coroutineScope
import ticker.SharedTicker

/** Kotlin's forms of BtBondedDeviceManagerKt's members, and the wait for the connect permission. */
internal val BluetoothDevice.isRalvitorBluetoothClassic: Boolean
    get() = BtBondedDeviceManagerKt.isRalvitorBluetoothClassic(this)

internal val INTENT_FILTER: IntentFilter
    get() = BtBondedDeviceManagerKt.INTENT_FILTER

internal fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) {
    compat.registerReceiverCompat(this, receiver, filter)
}

/**
 * Waits until BLUETOOTH_CONNECT is granted (a runtime permission from Android 12), then runs the block once: the
 * app's PermissionCheck checks at once and then every 2 s, and ends the wait by cancelling its scope.
 */
internal suspend fun runWithBluetoothConnectPermission(context: Context, block: suspend () -> Unit) {
    coroutineScope {
        SharedTicker(TickerConfig(0L, 2000L)).collect(PermissionCheck(context.applicationContext, block, this, 6))
    }
}
