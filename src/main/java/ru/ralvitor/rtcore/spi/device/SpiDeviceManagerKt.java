/*
 * Looks up the platform SPI system service and returns it only when the context also holds the
 * USE_SPI permission. Otherwise it prints a warning and returns null. The log tag is the simple
 * name of SpiDeviceManager, read through Kotlin reflection.
 */
package ru.ralvitor.rtcore.spi.device;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Reflection;

import logging.Logs;

import permissions.PermissionUtils;

import ru.ralvitor.spi.SpiManager;

public final class SpiDeviceManagerKt {

    public static final String SPI_SYSTEM_SERVICE = "spi";

    private static final String SPI_PERMISSION = "android.permission.USE_SPI";

    @Nullable
    public static SpiManager getSpiManager(@NonNull Context context) {
        // Kotlin's simpleName is nullable, so a fixed tag is the fallback.
        String tag = Reflection.getOrCreateKotlinClass(SpiDeviceManager.class).getSimpleName();
        if (tag == null) {
            tag = "ru.ralvitor";
        }
        // The service is checked before the permission, so a device without the service logs only
        // the service warning.
        Object spi = context.getSystemService(SPI_SYSTEM_SERVICE);
        if (spi == null) {
            // The warning is printed only when Logs.isLoggable allows the WARN level.
            if (Logs.isLoggable(Log.WARN)) {
                Log.println(Log.WARN, tag, spiServiceMissingMessage());
            }
            return null;
        }
        if (!PermissionUtils.hasPermission(context, SPI_PERMISSION)) {
            if (Logs.isLoggable(Log.WARN)) {
                Log.println(Log.WARN, tag, permissionMissingMessage());
            }
            return null;
        }
        // The object registered under "spi" is assumed to be an SpiManager; any other type would
        // throw ClassCastException here.
        return (SpiManager) spi;
    }

    private static String spiServiceMissingMessage() {
        return "Ralvitor will not be reachable via SPI: SPI system service not found";
    }

    private static String permissionMissingMessage() {
        return "Ralvitor will not be reachable via SPI: " + SPI_PERMISSION + " is not granted";
    }
}
