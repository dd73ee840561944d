/*
 * Adapts a bonded Bluetooth device to the physical reader interface. Each transmitter checks that
 * the device is connected when it is opened and again before every APDU. It then forwards the
 * APDU's bytes to the device and returns the reply buffer.
 */
package ru.ralvitor.rtcore.bluetooth;

import java.nio.ByteBuffer;
import java.util.Objects;

import ru.ralvitor.rtcore.bluetooth.device.BtBondedDevice;
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.reader.PhysicalReader;
import ru.ralvitor.rtcore.reader.card.Apdu;

class BtPhysicalReader implements PhysicalReader {
    final BtBondedDevice mBondedDevice;

    public BtPhysicalReader(BtBondedDevice bondedDevice) {
        mBondedDevice = Objects.requireNonNull(bondedDevice);
    }

    @Override
    public Transmitter openTransmitter() throws InvalidHandleException {
        return new BtTransmitter();
    }

    /**
     * An inner class, so each transmitter reads the enclosing reader's device. It holds nothing of
     * its own, which is why close is empty.
     */
    public class BtTransmitter implements Transmitter {
        public BtTransmitter() throws InvalidHandleException {
            requireConnected();
        }

        private void requireConnected() throws InvalidHandleException {
            if (!mBondedDevice.isConnected()) {
                throw new InvalidHandleException("Bluetooth device is not connected");
            }
        }

        @Override
        public void close() {
        }

        @Override
        public ByteBuffer transmit(Apdu apdu) throws InternalErrorException, InvalidHandleException {
            // Checked again on every call because the device can disconnect after the transmitter
            // was opened. In that case the caller gets InvalidHandleException and no transmit is
            // attempted.
            requireConnected();
            return mBondedDevice.transmit(apdu.asByteBuffer());
        }
    }
}
