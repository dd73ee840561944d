/*
 * Reader backed by one SpiDevice. The constructor builds an SpiPhysicalReader, which reads the
 * device's CIP and tunes the bus, and then inserts the card, so a failing device makes
 * construction throw.
 */
package ru.ralvitor.rtcore.spi;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.reader.AbstractPcscReader;
import ru.ralvitor.spi.SpiDevice;

public final class SpiPcscReader extends AbstractPcscReader<SpiPhysicalReader> {
    private final SpiDevice spiDevice;

    public SpiPcscReader(SpiDevice spiDevice)
            throws InternalErrorException, InvalidHandleException, NfcException {
        this.spiDevice = spiDevice;

        injectPhysicalReader(new SpiPhysicalReader(spiDevice));

        insertCard();
    }

    @Override
    public String getReaderNamePrefix() {
        return "Aktiv Ralvitor ECP SPI";
    }

    /**
     * The manager compares this device to find the readers to drop when a device is lost.
     */
    public SpiDevice getSpiDevice() {
        return spiDevice;
    }
}
