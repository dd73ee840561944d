/*
 * CCID reader for interfaces with an interrupt endpoint, which follows card presence on slot 0 as
 * it changes. The constructor injects a physical reader over an interrupt connection factory and
 * starts a CcidInterruptMonitor that receives on Schedulers.io() until closed. It then subscribes
 * itself to the monitor and tries a first insertCard. Monitor callbacks then insert the card and
 * pass insert and remove events on to every CcidListener, such as the manager.
 */
package ru.ralvitor.rtcore.usb.ccid;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import connection.InterruptUsbConnectionFactory;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.usb.ccid.message.InterruptReceiver;

/**
 * Pcsc reader based on ccid.
 * All readers of this type are obtained with {@link CcidPcscReaderManager}
 *
 * @see ru.ralvitor.rtcore.reader.AbstractPcscReader
 * @see CcidPcscReaderManager
 */
final class CcidInterruptPcscReader extends AbstractCcidPcscReader<AbstractCcidPcscReader.CcidPhysicalReader>
        implements CcidInterruptMonitor.Listener
{
    public interface CcidListener {
        void onCardInserted(CcidInterruptPcscReader reader);

        void onCardRemoved(CcidInterruptPcscReader reader);
    }

    private final CopyOnWriteArraySet<CcidListener> mCcidListeners = new CopyOnWriteArraySet<>();
    private final CcidInterruptMonitor mCcidInterruptMonitor;

    /** Opens the device's connection: the static form ReaderFactory calls. */
    static UsbDeviceConnection openDeviceConnection(UsbManager manager, UsbDevice device) {
        return manager.openDevice(device);
    }

    private static String emptyReaderMessage() {
        return "Empty CcidInterruptPcscReader was created";
    }

    public CcidInterruptPcscReader(UsbManager manager, UsbDevice device,
                                   UsbInterface usbInterface)
    {
        super(device);
        injectPhysicalReader(new CcidPhysicalReader(usbInterface,
                new InterruptUsbConnectionFactory(
                        () -> (UsbDeviceConnection) new ReaderFactory(manager, device, 0).create(),
                        new ConnectionCloser()::accept)));
        // The receiver is built from mPhysicalReader, after the physical reader has been injected
        // above.
        mCcidInterruptMonitor = new CcidInterruptMonitor(
                new InterruptReceiver(mPhysicalReader),
                new CcidInterruptMonitor.RxParameters(Long.MAX_VALUE, Schedulers.io()));
        mCcidInterruptMonitor.addListener(this);
        // A failed first insert only logs at debug level. The reader is still created, without a
        // card, and a later insert event retries through onCardInserted.
        try {
            insertCard();
        } catch (Exception e) {
            String name = CcidInterruptPcscReader.class.getName();
            if (Logger.isLoggable(Log.DEBUG)) {
                Log.println(Log.DEBUG, name, emptyReaderMessage() + "\n" + Log.getStackTraceString(e));
            }
        }
    }

    public void addCcidListener(CcidListener ccidListener) {
        mCcidListeners.add(Objects.requireNonNull(ccidListener));
    }

    @Override
    public synchronized void closeResources() throws InternalErrorException, NfcException {
        try {
            // The monitor is closed only while the reader is not connected. super.closeResources
            // runs in every case, also when closing the monitor throws.
            if (!isConnected()) {
                mCcidInterruptMonitor.close();
            }
        } finally {
            super.closeResources();
        }
    }

    @Override
    public void onCardInserted() {
        // The check and the insert run under the reader's lock, so a repeated insert event while a
        // card is present returns early without inserting again or notifying. A failed insert
        // prints its stack trace and notifies no one. Listeners are called outside the lock.
        try {
            synchronized (this) {
                if (hasCard()) {
                    return;
                }
                insertCard();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return;
        }
        for (CcidListener ccidListener : mCcidListeners) {
            ccidListener.onCardInserted(this);
        }
    }

    @Override
    public void onCardRemoved() {
        // Only forwards the event; the card state itself is not changed here.
        for (CcidListener ccidListener : mCcidListeners) {
            ccidListener.onCardRemoved(this);
        }
    }
}
