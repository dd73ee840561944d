/*
 * Creates and tracks CCID readers for USB interfaces. makeReader picks the reader kind from the
 * interface's endpoints. addReader subscribes the manager to interrupt readers, so their card
 * events turn into notifyReaderAdded and notifyReaderRemoved, and it announces any reader that
 * already holds a card. removeReaders withdraws readers that have a card and closes the others.
 */
package ru.ralvitor.rtcore.usb.ccid;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import java.util.function.Predicate;

import logging.Logger;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.usb.UsbPcscReaderManager;

/**
 * Manager for smart card readers. It supports tokens only with CCID interface.
 *
 * @see AbstractCcidPcscReader
 */
public class CcidPcscReaderManager extends UsbPcscReaderManager<AbstractCcidPcscReader<?>>
        implements CcidInterruptPcscReader.CcidListener
{
    private static String interruptReaderLogMessage() {
        return "makeReader CcidInterruptPcscReader";
    }

    private static String tokenReaderLogMessage() {
        return "makeReader CcidTokenPcscReader";
    }

    private static String cannotCloseResourcesMessage() {
        return "Cannot close reader resources";
    }

    public CcidPcscReaderManager(UsbManager manager) {
        super(manager);
    }

    @Override
    public void onCardInserted(CcidInterruptPcscReader reader) {
        notifyReaderAdded(reader);
    }

    @Override
    public void onCardRemoved(CcidInterruptPcscReader reader) {
        notifyReaderRemoved(reader);
    }

    @Override
    public void removeReaders(Predicate<AbstractCcidPcscReader<?>> removeIf) {
        // A reader holding a card gets a removal notice, while one without a card only has its
        // resources closed. A PcscException during that close is logged at info level, so the loop
        // goes on with the remaining readers.
        for (AbstractCcidPcscReader<?> reader : removeReadersHelper(removeIf)) {
            if (reader.hasCard()) {
                notifyReaderRemoved(reader);
            } else {
                try {
                    reader.closeResources();
                } catch (PcscException e) {
                    String name = getClass().getName();
                    if (Logger.isLoggable(Log.INFO)) {
                        Log.println(Log.INFO, name,
                                cannotCloseResourcesMessage() + "\n" + Log.getStackTraceString(e));
                    }
                }
            }
        }
    }

    @Override
    public void addReader(AbstractCcidPcscReader<?> reader) {
        // Nothing happens when addReaderHelper returns false. A token reader gets no listener, so
        // only the hasCard check here can announce it.
        if (addReaderHelper(reader)) {
            if (reader instanceof CcidInterruptPcscReader) {
                ((CcidInterruptPcscReader) reader).addCcidListener(this);
            }
            if (reader.hasCard()) {
                notifyReaderAdded(reader);
            }
        }
    }

    @Override
    public AbstractCcidPcscReader<?> makeReader(UsbManager manager,
                                                UsbDevice device, UsbInterface usbInterface)
            throws InternalErrorException, InvalidHandleException, NfcException
    {
        // The first interrupt-transfer endpoint decides. An interface with bulk and interrupt
        // endpoints gets an interrupt reader, while one with only bulk endpoints, or with none,
        // falls through to a token reader.
        for (int k = 0; k < usbInterface.getEndpointCount(); k++) {
            UsbEndpoint usbEndpoint = usbInterface.getEndpoint(k);
            if (usbEndpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
                Logger.info(getClass().getName(), CcidPcscReaderManager::interruptReaderLogMessage);
                return new CcidInterruptPcscReader(manager, device, usbInterface);
            }
        }

        Logger.info(getClass().getName(), CcidPcscReaderManager::tokenReaderLogMessage);
        // The token reader's constructor calls insertCard without catching, so its declared pcsc
        // exceptions can leave makeReader, unlike with the interrupt reader.
        return new CcidTokenPcscReader(manager, device, usbInterface);
    }
}
