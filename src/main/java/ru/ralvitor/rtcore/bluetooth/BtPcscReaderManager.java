/*
 * Keeps the Bluetooth PC/SC readers in step with bonded-device events. A connect builds and adds a
 * reader, a disconnect removes every reader whose device equals the one reported, and open creates
 * handles for these readers.
 */
package ru.ralvitor.rtcore.bluetooth;

import app.locks.AppLog;
import ru.ralvitor.rtcore.bluetooth.device.BtBondedDevice;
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

public class BtPcscReaderManager extends DefaultPcscReaderManager<BtPcscReader> implements BtBondedDevice.Listener {
    @Override
    public void onBondedDeviceConnected(BtBondedDevice bondedDevice) {
        try {
            addReader(new BtPcscReader(bondedDevice));
        } catch (Exception ex) {
            // A failed reader construction, such as insertCard throwing, is only logged, so the
            // connected device ends up with no reader.
            AppLog.error(getClass().getName(), ex, () -> "Can not add BtPcscReader " + bondedDevice);
        }
    }

    @Override
    public void onBondedDeviceDisconnected(BtBondedDevice bondedDevice) {
        // Matching uses equals rather than identity, so removal depends on how BtBondedDevice
        // defines equality.
        removeReaders((btPcscReader -> btPcscReader.getBondedDevice().equals(bondedDevice)));
    }

    @Override
    public Handle open(AllPcscReaderManager allReaderManager, PcscReader reader,
                       Handle.ShareMode shareMode, int preferredProtocol)
            throws InternalErrorException, InvalidHandleException, NfcException, ProtoMismatchException,
            SharingViolationException, UnexpectedException, UnsupportedFeatureException {
        // Passes a fixed 2 to Handle.getInstance along with the caller's share mode and preferred
        // protocol.
        return Handle.getInstance(allReaderManager, reader, 2, shareMode, preferredProtocol);
    }
}
