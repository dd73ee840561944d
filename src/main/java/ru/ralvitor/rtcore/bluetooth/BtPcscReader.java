/*
 * Builds a PC/SC reader over one bonded Bluetooth device. The constructor wraps the device in a
 * physical reader and inserts the card straight away, so a failure there throws and no reader is
 * created.
 */
package ru.ralvitor.rtcore.bluetooth;

import ru.ralvitor.rtcore.bluetooth.device.BtBondedDevice;
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.reader.AbstractPcscReader;

class BtPcscReader extends AbstractPcscReader<BtPhysicalReader> {
    public BtPcscReader(BtBondedDevice bondedDevice)
            throws InternalErrorException, InvalidHandleException, NfcException {
        injectPhysicalReader(new BtPhysicalReader(bondedDevice));
        insertCard();
    }

    public BtBondedDevice getBondedDevice() {
        // This device is what the manager compares when a disconnect arrives.
        return mPhysicalReader.mBondedDevice;
    }

    @Override
    public String getReaderNamePrefix() {
        return "Aktiv Ralvitor ECP BT";
    }
}
