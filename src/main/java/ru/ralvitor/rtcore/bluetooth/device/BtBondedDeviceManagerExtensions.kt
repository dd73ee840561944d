@file:JvmName("BtBondedDeviceManagerExtensions")

package ru.ralvitor.rtcore.bluetooth.device

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.delay

/** Kotlin's forms of BtBondedDeviceManagerKt's members, and the wait for the connect permission. */
internal val BluetoothDevice.isRalvitorBluetoothClassic: Boolean
    get() = BtBondedDeviceManagerKt.isRalvitorBluetoothClassic(this)

internal val INTENT_FILTER: IntentFilter
    get() = BtBondedDeviceManagerKt.INTENT_FILTER

internal fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) {
    compat.registerReceiverCompat(this, receiver, filter)
}

private const val PERMISSION_POLL_MILLIS = 1000L

/** Waits until BLUETOOTH_CONNECT is granted (a runtime permission from Android 12), then runs the block once. */
internal suspend fun runWithBluetoothConnectPermission(context: Context, block: suspend () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        while (context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            delay(PERMISSION_POLL_MILLIS)
        }
    }
    block()
}
