package ru.ralvitor.rtcore.bluetooth.device;

import locks.LogMessageSupplier;

/**
 * Позволяет не вызывать длительные и не очень методы, если в логах не пишется отладочная информация
 */
public final class DeviceNameSupplier implements LogMessageSupplier {
    @Override
    public final String get() {
        // The text is built only when the logger asks for it.
        return "Permission granted: android.permission.BLUETOOTH_CONNECT";
    }
}
