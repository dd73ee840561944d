/*
 * Turns USB attach and detach events into PC/SC reader additions and removals, and chooses the
 * protocol when a handle is opened. On attach, every smart-card interface of the device gets its
 * own reader from the subclass's makeReader. On detach, all readers whose device equals the
 * detached one are removed through a ReaderPredicate. Log texts are built lazily by
 * DeferredLogMessage, which calls back into the static message helpers here.
 */
package ru.ralvitor.rtcore.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.Objects;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.AllPcscReaderManager;
import ru.ralvitor.rtcore.reader.DefaultPcscReaderManager;
import ru.ralvitor.rtcore.reader.PcscReader;

import app.locks.RalvitorLog;

public abstract class UsbPcscReaderManager<TReader extends UsbPcscReader<?>> extends DefaultPcscReaderManager<TReader> implements UsbDeviceManager.Listener
{
    public UsbPcscReaderManager(UsbManager usbManager)
    {
        mUsbManager = Objects.requireNonNull(usbManager);
    }

    public static String detachMessage(UsbDevice usbDevice)
    {
        return "onDeviceDetached " + usbDevice;
    }

    public static String attachMessage(UsbDevice usbDevice)
    {
        return "onDeviceAttached " + usbDevice;
    }

    /**
     * A null reader throws NullPointerException; the comparison uses UsbDevice.equals, so a null
     * device never matches.
     */
    public static boolean matchesReader(UsbDevice usbDevice, UsbPcscReader reader)
    {
        Objects.requireNonNull(reader);
        return reader.getDevice().equals(usbDevice);
    }

    @Override
    public void onDeviceAttached(UsbDevice usbDevice)
    {
        RalvitorLog.info(getClass().getName(), new DeferredLogMessage(usbDevice, 2));

        // A device with two matching interfaces yields two readers, and a failure for one is
        // logged while the loop moves on to the next.
        for (int i = 0; i != usbDevice.getInterfaceCount(); ++i) {
            UsbInterface usbInterface = usbDevice.getInterface(i);
            if (!UsbHelperKt.isSmartCardInterface(usbInterface))
                continue;
            try {
                TReader reader = makeReader(mUsbManager, usbDevice, usbInterface);
                addReader(reader);
            } catch (Exception e) {
                RalvitorLog.error(getClass().getName(), e, () -> "Can not add reader for: " + usbInterface + ", " + usbDevice);
            }
        }
    }

    @Override
    public void onDeviceDetached(UsbDevice usbDevice)
    {
        RalvitorLog.info(getClass().getName(), new DeferredLogMessage(usbDevice, 1));

        // Kind 1 selects the device-equality test, applied to each registered reader.
        removeReaders(new ReaderPredicate(1, usbDevice));
    }

    @Override
    public Handle open(
            AllPcscReaderManager readerManager,
            PcscReader reader,
            Handle.ShareMode shareMode,
            int preferredProtocols) throws InternalErrorException, InvalidHandleException, NfcException, ProtoMismatchException, SharingViolationException, UnexpectedException, UnsupportedFeatureException {
        // T=1 offered first in the ATR selects protocol 2, anything else protocol 1
        int negotiatedProtocols = (reader.getCard().getAtr().getFirstOfferedProtocol() == 1 ? 2 : 1);
        // preferredProtocols is passed through untouched; this method does not check it against
        // the negotiated value.
        return Handle.getInstance(readerManager, reader, negotiatedProtocols, shareMode, preferredProtocols);
    }

    /**
     * Called once per smart-card interface on attach, with this manager's UsbManager; throwing
     * skips only that interface.
     */
    public abstract TReader makeReader(UsbManager usbManager,
                                       UsbDevice usbDevice,
                                       UsbInterface usbInterface)
            throws InternalErrorException,
                   InvalidHandleException,
                   NfcException;

    private final UsbManager mUsbManager;
}
