/*
 * Keeps the SPI readers in step with device discovery: each found SpiDevice becomes a new
 * SpiPcscReader, and a lost device removes every reader built on it. Each device callback logs at
 * info level before it acts. Opening a connection delegates to Handle.getInstance with a fixed
 * constant for this manager.
 */
package ru.ralvitor.rtcore.spi;

import android.util.Log;

import logging.LogUtils;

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
import ru.ralvitor.rtcore.spi.device.SpiDeviceManager;
import ru.ralvitor.spi.SpiDevice;

public final class SpiPcscReaderManager
        extends DefaultPcscReaderManager<SpiPcscReader>
        implements SpiDeviceManager.Listener {
    @Override
    public void onSpiDeviceFound(SpiDevice spiDevice) {
        LogUtils.info(SpiPcscReaderManager.class.getSimpleName(), () -> "onSpiDeviceFound: " + spiDevice);
        // Any failure while building the reader, including errors during the CIP exchange, is
        // logged with its stack trace at ERROR and swallowed, so that device gets no reader.
        try {
            addReader(new SpiPcscReader(spiDevice));
        } catch (Exception exception) {
            if (LogUtils.isLoggable(Log.ERROR)) {
                Log.println(
                        Log.ERROR,
                        SpiPcscReaderManager.class.getSimpleName(),
                        "Cannot add SPI reader\n" + Log.getStackTraceString(exception)
                );
            }
        }
    }

    @Override
    public void onSpiDeviceLost(SpiDevice spiDevice) {
        LogUtils.info(SpiPcscReaderManager.class.getSimpleName(), () -> "onSpiDeviceLost: " + spiDevice);
        // Matches with equals on the device, so every reader with an equal device is removed, and
        // none if the reader's construction had failed.
        removeReaders(
                reader -> reader.getSpiDevice().equals(spiDevice)
        );
    }

    @Override
    public Handle open(
            AllPcscReaderManager allPcscReaderManager,
            PcscReader reader,
            Handle.ShareMode shareMode,
            int preferredProtocols
    ) throws InternalErrorException, InvalidHandleException, NfcException, ProtoMismatchException,
            SharingViolationException, UnexpectedException, UnsupportedFeatureException {
        // The caller's share mode and preferred protocols are passed through unchanged.
        return Handle.getInstance(
                allPcscReaderManager,
                reader,
                2,
                shareMode,
                preferredProtocols
        );
    }
}
