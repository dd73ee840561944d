@file:JvmName("UsbHelperExtensions")

package ru.ralvitor.rtcore.usb

import android.hardware.usb.UsbDevice

/** Kotlin's form of UsbHelperKt.hasSmartCardInterface. */
fun UsbDevice.hasSmartCardInterface(): Boolean = UsbHelperKt.hasSmartCardInterface(this)
