/*
 * Tracks attached USB devices that have a smart-card interface and asks for permission to use them
 * one at a time. A broadcast receiver for permission, attach and detach events feeds a queue of
 * pending requests. A coroutine on a single-thread dispatcher takes each request, calls
 * requestPermission on the main dispatcher, then waits on a one-slot channel until the receiver
 * reports the answer. Granted and detached devices are passed to the listener. Construction queues
 * devices already present, and close reports every current device as detached and stops the loop.
 */
@file:JvmName("UsbDeviceManagerImplFile")

package ru.ralvitor.rtcore.usb

import compat.registerReceiverCompat
import logging.isLoggable
import logging.logInfo

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED
import android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED
import android.hardware.usb.UsbManager.EXTRA_DEVICE
import android.hardware.usb.UsbManager.EXTRA_PERMISSION_GRANTED
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

private const val ACTION_USB_PERMISSION = "ru.ralvitor.rtcore.usb.UsbDeviceManager.action.USB_PERMISSION"

/**
 * From Android 12 (S) a PendingIntent must declare mutability, and FLAG_MUTABLE lets the system
 * add the device and grant extras that the receiver reads.
 */
private val PERMISSION_REQUEST_FLAGS = when {
    SDK_INT >= VERSION_CODES.S -> FLAG_MUTABLE or FLAG_UPDATE_CURRENT
    else -> FLAG_UPDATE_CURRENT
}

/**
 * Only these three actions reach onReceive, matching the three branches of its when.
 */
private val INTENT_FILTER = IntentFilter().apply {
    addAction(ACTION_USB_PERMISSION)
    addAction(ACTION_USB_DEVICE_ATTACHED)
    addAction(ACTION_USB_DEVICE_DETACHED)
}

internal class UsbDeviceManagerImpl(
    context: Context,
    private val usbManager: UsbManager,
    private val listener: UsbDeviceManager.Listener,
    private val mainScope: CoroutineScope,
) : UsbDeviceManager {
    /**
     * A single thread runs the request loop, so the blocking take never holds the main thread and
     * requests are handled in order.
     */
    private val requestPermissionsDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * The constructor and attach broadcasts fill this queue and the loop drains it. A detach
     * broadcast removes that device's entries.
     */
    private val pendingPermissionRequests = LinkedBlockingQueue<PendingPermissionRequest>()

    // Signals the request loop that the current permission request has been answered.
    private val usbPermissionCompleted = Channel<Unit>(1)

    /**
     * setPackage makes the broadcast explicit, so the permission result goes only to this app.
     */
    private val permissionIntent = Intent(ACTION_USB_PERMISSION)
        .setPackage(context.applicationContext.packageName)

    private val broadcastReceiver: BroadcastReceiver = registerBroadcastReceiver(context.applicationContext)
    /**
     * This is declared after the receiver field, so the receiver is registered before the loop can
     * issue a request whose answer it must catch.
     */
    private var requestPermissionsJob: Job? = launchRequestPermissionsJob()

    /**
     * Devices attached before the receiver was registered send it no attach broadcast, so they are
     * queued here.
     */
    init {
        for (usbDevice in usbManager.deviceList.values.filter(UsbDevice::hasSmartCardInterface)) {
            enqueuePermissionRequest(context.applicationContext, usbDevice)
        }
    }

    private fun attachDevice(device: UsbDevice) {
        listener.onDeviceAttached(device)
    }

    private fun detachDevice(device: UsbDevice) {
        listener.onDeviceDetached(device)
    }

    private fun enqueuePermissionRequest(context: Context, device: UsbDevice) {
        // Request code 0 and an equal intent yield the same PendingIntent each time, so queued
        // entries differ only by device.
        pendingPermissionRequests.add(
            PendingPermissionRequest(
                PendingIntent.getBroadcast(context, 0, permissionIntent, PERMISSION_REQUEST_FLAGS), device
            )
        )
    }

    private fun launchRequestPermissionsJob(): Job = mainScope.launch(requestPermissionsDispatcher) {
        while (isActive) {
            // runInterruptible lets cancel() in close interrupt the blocking take.
            val (pendingIntent, device) = runInterruptible { pendingPermissionRequests.take() }

            logInfo(UsbDeviceManager::class.simpleName) {
                "Requesting usb permission for device ${device.deviceName}"
            }

            withContext(Main) {
                usbManager.requestPermission(device, pendingIntent)
            }

            // Suspends until the receiver handles a permission broadcast, so one request is
            // outstanding at a time. For example, with two readers queued, the second waits for
            // the answer to the first.
            usbPermissionCompleted.receive()
        }
    }

    private fun registerBroadcastReceiver(context: Context): BroadcastReceiver {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                logInfo(UsbDeviceManager::class.simpleName) { "onReceive($intent)" }
                // The typed getParcelableExtra exists from API 33 (TIRAMISU). Older versions use
                // the deprecated form.
                val device = if (SDK_INT >= VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_DEVICE, UsbDevice::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<UsbDevice>(EXTRA_DEVICE)
                }
                // Events with no device, or for a device without a smart-card interface, are
                // ignored. Only such smart-card devices are ever queued.
                if (device == null || !device.hasSmartCardInterface()) {
                    return
                }
                when (intent.action) {
                    ACTION_USB_PERMISSION -> {
                        // trySend fails if a signal is already buffered or the channel is closed.
                        // That failure is only logged, and the grant is still handled.
                        val result = usbPermissionCompleted.trySend(Unit)
                        if (result.isFailure) {
                            val tag = UsbDeviceManager::class.simpleName
                            if (isLoggable(Log.ERROR)) {
                                Log.println(
                                    Log.ERROR,
                                    tag ?: "ru.ralvitor",
                                    "Failed to send permission request completion event due to unexpected state, result: $result"
                                )
                            }
                        }
                        // A missing extra counts as denied. A denied device is not reported and is
                        // not requested again until it is re-attached.
                        if (intent.getBooleanExtra(EXTRA_PERMISSION_GRANTED, false)) {
                            attachDevice(device)
                        }
                    }

                    ACTION_USB_DEVICE_ATTACHED -> {
                        // The device is queued rather than requested directly, so it waits behind
                        // any request already in progress.
                        enqueuePermissionRequest(context, device)
                    }

                    ACTION_USB_DEVICE_DETACHED -> {
                        // Removes still-queued requests for the device. A request the loop has
                        // already taken is not affected.
                        pendingPermissionRequests.removeIf { it.usbDevice == device }
                        detachDevice(device)
                    }
                }
            }
        }
        registerReceiverCompat(context, broadcastReceiver, INTENT_FILTER)
        return broadcastReceiver
    }

    private fun unregisterBroadcastReceiver(context: Context) {
        context.unregisterReceiver(broadcastReceiver)
    }

    @Throws(IOException::class)
    override fun close(context: Context) {
        val applicationContext = context.applicationContext
        // Unregistering first stops broadcasts from queueing requests or calling the listener
        // during shutdown.
        unregisterBroadcastReceiver(applicationContext)
        // Every current device is reported, including ones never granted or without a smart-card
        // interface.
        for (usbDevice in usbManager.deviceList.values) {
            detachDevice(usbDevice)
        }
        pendingPermissionRequests.clear()
        // Cancelling ends the loop whether it is blocked in take or suspended in receive.
        requestPermissionsJob?.cancel()
        requestPermissionsJob = null
        requestPermissionsDispatcher.close()
        // After close, any trySend fails instead of buffering.
        usbPermissionCompleted.close()
    }
}
