/*
 * Prepares an SPI device for exchange in two phases. It first talks with fixed settings just long
 * enough to read the CIP. It then retunes the delay and frequency from the CIP and keeps one
 * transport and one IFSC built from it. Every openTransmitter call returns a new transmitter over
 * that shared transport.
 */
package ru.ralvitor.rtcore.spi;

import logging.LogUtils;

import ru.ralvitor.rtcore.reader.PhysicalReader;
import ru.ralvitor.rtcore.spi.device.SpiPhysicalTransport;
import ru.ralvitor.rtcore.spi.tpdut1ex.Cip;
import ru.ralvitor.spi.SpiDevice;

public final class SpiPhysicalReader implements PhysicalReader {
    private final SpiPhysicalTransport spiTransport;
    private final int ifsc;

    public SpiPhysicalReader(SpiDevice spiDevice) {
        try {
            // Initial settings, used only to read the CIP
            spiDevice.setBitJustification(0);
            spiDevice.setMode(0);
            spiDevice.setBitsPerWord(8);
            spiDevice.setDelay(200);
            spiDevice.setFrequency(1000000);

            {
                final SpiPhysicalTransport transport = new SpiPhysicalTransport(spiDevice);
                final Cip cip;
                // Closed by try-with-resources before the device is retuned, so this transmitter
                // never runs under the CIP settings.
                try (SpiTransmitter transmitter = new SpiTransmitter(transport, 8))
                {
                    cip = transmitter.readCip();
                }
                LogUtils.info(SpiPhysicalReader.class.getSimpleName(), () -> "CIP was read successfully: " + cip);

                spiDevice.setDelay(cip.getPhysicalLayerParams().getSegtMicros());
                // The kHz value is multiplied by 1000 to match the unit of the initial 1000000
                // setting; 400 kHz becomes 400000.
                spiDevice.setFrequency(cip.getPhysicalLayerParams().getMcfKHz() * 1000);

                // The MPOT multiplier times 100 gives the first timing value, so 5 becomes 500;
                // the second value is taken from bwtMillis.
                spiTransport = new SpiPhysicalTransport(
                        spiDevice,
                        cip.getPhysicalLayerParams().getMpotMultiplier() * 100L,
                        cip.getDataLayerParams().getBwtMillis()
                );

                ifsc = cip.getDataLayerParams().getIfsc();
            }
        } catch (Throwable throwable) {
            // Every failure, checked or not, leaves the constructor unchanged; the throw keyword
            // tells the compiler the final fields need no assignment on this path.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public SpiTransmitter openTransmitter() {
        return new SpiTransmitter(spiTransport, ifsc);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
