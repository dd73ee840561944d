/*
 * Opens every SPI device that the SpiManager reports, in the background as soon as the object is
 * built, and keeps the opened ones in a set while telling the listener about each. close waits for
 * that opening to finish, then closes each device, reports it lost and empties the set.
 */
package ru.ralvitor.rtcore.spi.device

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locks.RalvitorLog
import ru.ralvitor.spi.SpiDevice
import ru.ralvitor.spi.SpiManager
import java.io.IOException

class SpiDeviceManagerImpl(
    private val spiManager: SpiManager,
    private val listener: SpiDeviceManager.Listener,
    mainScope: CoroutineScope,
) : SpiDeviceManager {
    /**
     * Changed and iterated only from code running on the main dispatcher, so the init job and
     * close never touch this plain set at the same time.
     */
    private val spiDevices = mutableSetOf<SpiDevice>()
    private val initDevicesJob: Job = mainScope.launch(Dispatchers.IO) {
        val spiRalvitorNames = spiManager.getRalvitorDevices()

        if (spiRalvitorNames.isNotEmpty()) {
            RalvitorLog.info(SpiDeviceManagerImpl::class.simpleName) {
                "Found ${spiRalvitorNames.size} SPI Rutokens: ${spiRalvitorNames.joinToString()}"
            }
        } else {
            RalvitorLog.info(SpiDeviceManagerImpl::class.simpleName) { "SPI Rutokens not found" }
        }

        spiRalvitorNames.forEach { spiDeviceName ->
            val spiDevice: SpiDevice
            try {
                spiDevice = spiManager.openSpiDevice(spiDeviceName)
            } catch (exception: IOException) {
                RalvitorLog.error(
                    SpiDeviceManagerImpl::class.simpleName,
                    exception,
                ) { "Cannot open SPI Ralvitor $spiDeviceName" }
                // A device that fails to open is logged and skipped, and the remaining names are
                // still tried.
                return@forEach
            }

            // NonCancellable keeps the add and the listener call together even if mainScope is
            // cancelled meanwhile, so every opened device ends up in the set that close releases.
            withContext(Dispatchers.Main + NonCancellable) {
                spiDevices.add(spiDevice)
                listener.onSpiDeviceFound(spiDevice)
            }
        }
    }

    override fun close(context: Context) {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            // Waiting here means devices added late are still closed.
            initDevicesJob.join()

            spiDevices.forEach { device ->
                try {
                    withContext(Dispatchers.IO) {
                        device.close()
                    }
                } catch (exception: IOException) {
                    RalvitorLog.error(
                        SpiDeviceManagerImpl::class.simpleName,
                        exception,
                    ) { "Cannot close SPI Ralvitor $device" }
                }

                // Reported lost even when its close threw.
                listener.onSpiDeviceLost(device)
            }
            spiDevices.clear()
        }
    }
}
