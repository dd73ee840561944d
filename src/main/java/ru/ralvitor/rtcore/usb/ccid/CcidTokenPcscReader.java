package ru.ralvitor.rtcore.usb.ccid;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import connection.TokenUsbConnectionFactory;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;

/**
 * Pcsc reader based on ccid.
 * All readers of this type are obtained with {@link CcidPcscReaderManager}
 *
 * @see ru.ralvitor.rtcore.reader.AbstractPcscReader
 * @see CcidPcscReaderManager
 */
final class CcidTokenPcscReader extends AbstractCcidPcscReader<AbstractCcidPcscReader.CcidPhysicalReader> {

    /** Opens the device's connection: the static form ReaderFactory calls. */
    static UsbDeviceConnection openDeviceConnection(UsbManager manager, UsbDevice device) {
        return manager.openDevice(device);
    }

    /**
     * No interrupt monitor exists for this reader, so the card is inserted once, here. Unlike the
     * interrupt reader, a failed insert propagates and no reader is built.
     */
    public CcidTokenPcscReader(UsbManager manager, UsbDevice device,
                               UsbInterface usbInterface)
            throws InternalErrorException, InvalidHandleException, NfcException
    {
        super(device);
        injectPhysicalReader(new CcidPhysicalReader(usbInterface,
                    new TokenUsbConnectionFactory(
                            () -> (UsbDeviceConnection) new ReaderFactory(manager, device, 1).create(),
                            new ConnectionCloser()::accept)));
        insertCard();
    }
}
