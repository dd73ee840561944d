package ru.ralvitor.rtcore.spi.device;

import androidx.annotation.NonNull;

import ru.ralvitor.rtcore.utils.ContextCloseable;
import ru.ralvitor.spi.SpiDevice;

/**
 * Manager of SPI devices.
 */
public interface SpiDeviceManager extends ContextCloseable {

    /**
     * Callback listener which will assist you to handle SPI events.
     */
    interface Listener {
        /**
         * Action called when new SPI device is found.
         * @param device New SPI device.
         */
        void onSpiDeviceFound(@NonNull SpiDevice device);

        /**
         * Action called when SPI device is lost.
         * @param device Device which is lost.
         */
        void onSpiDeviceLost(@NonNull SpiDevice device);
    }
}
