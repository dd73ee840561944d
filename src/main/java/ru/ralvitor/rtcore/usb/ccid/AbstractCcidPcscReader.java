/*
 * Base for USB CCID readers: the constructor passes the UsbDevice up to UsbPcscReader, and the
 * nested CcidPhysicalReader, built from a USB interface and a connection factory, answers each
 * openTransmitter call with a CcidTransmitter bound to itself.
 */
package ru.ralvitor.rtcore.usb.ccid;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

import connection.UsbConnectionFactory;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.reader.PhysicalReader;
import ru.ralvitor.rtcore.usb.UsbPcscReader;

/**
 * Base pcsc reader for ccid devices.
 * All readers of this type are obtained with {@link CcidPcscReaderManager}
 *
 * @see ru.ralvitor.rtcore.reader.AbstractPcscReader
 * @see CcidPcscReaderManager
 */
abstract class AbstractCcidPcscReader<R extends AbstractCcidPcscReader.CcidPhysicalReader> extends UsbPcscReader<R> {
    public AbstractCcidPcscReader(UsbDevice usbDevice) {
        super(usbDevice);
    }

    public static class CcidPhysicalReader extends UsbPcscReader.UsbPhysicalReader {
        public CcidPhysicalReader(UsbInterface usbInterface, UsbConnectionFactory readerFactory) {
            super(usbInterface, readerFactory);
        }

        @Override
        public PhysicalReader.Transmitter openTransmitter() throws InternalErrorException {
            // Each call builds a fresh transmitter and nothing is cached, so two callers get
            // separate instances.
            return new CcidTransmitter(this);
        }
    }
}
