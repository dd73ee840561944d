/*
 * Turns APDU exchanges into framed messages over a BtConnection. Each command gets the next packet
 * number, goes through BtTransport, and is retried up to three times while the reply is malformed.
 * Any other transport error tears the link down, starts a background reconnect and is reported as
 * InternalErrorException. innerTransmit locks on the connection object, so two exchanges never
 * overlap.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import android.bluetooth.BluetoothDevice;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

import app.locks.RalvitorLog;

import ru.ralvitor.rtcore.bluetooth.device.exception.BadDataBtException;
import ru.ralvitor.rtcore.bluetooth.device.exception.BtException;
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;

class BtBondedDeviceImpl implements BtBondedDevice {
    private static final int MAX_TRANSMIT_ATTEMPTS = 3;
    /**
     * Capacity of the reply buffer in transmit; a reply longer than 258 bytes makes put throw
     * BufferOverflowException.
     */
    private static final int MAX_RESPONSE_SIZE = 258;
    private final BluetoothDevice mBluetoothDevice;
    private final BtConnection mConnection;

    public BtBondedDeviceImpl(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = Objects.requireNonNull(bluetoothDevice);
        // The connection keeps this device to reach its BluetoothDevice, to call synchronize after
        // opening the socket and to pass it to listeners.
        mConnection = new BtConnection(this);
    }

    private ByteBuffer innerTransmit(Header.Pid pid, ByteBuffer data)
            throws InternalErrorException, InvalidHandleException {
        synchronized (mConnection) {
            if (!mConnection.isValid()) {
                throw new InvalidHandleException("Bluetooth connection is not valid");
            }

            // The number is taken once before the loop, so every retry reuses the same Message and
            // packet number.
            Message message = Message.makeCommandMessage(pid, data, mConnection.nextPacketNumber());

            for (int transmitAttemptedNumber = 0;
                 transmitAttemptedNumber < MAX_TRANSMIT_ATTEMPTS;
                 ++transmitAttemptedNumber) {
                try {
                    return BtTransport.transmit(mConnection, message).getCommand();
                } catch (BadDataBtException badData) {
                    RalvitorLog.info(getClass().getName(),
                            () -> "Failed to get response: " + badData);
                } catch (BtException btException) {
                    // A broken stream means the socket is unusable, so the link is dropped and a
                    // background reconnect started before the error is reported.
                    breakConnectionAndBeginReestablishing();
                    throw new InternalErrorException("Error while transmit APDU", btException);
                }
            }
            throw new InternalErrorException("Error while transmit APDU");
        }
    }

    @Override
    public void addListener(Listener listener) {
        mConnection.addListener(listener);
    }

    @Override
    public void breakConnectionAndBeginReestablishing() {
        mConnection.breakConnection();
        mConnection.beginEstablishingConnection();
    }

    @Override
    public void close() {
        mConnection.close();
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    @Override
    public void initialize() {
        mConnection.beginEstablishingConnection();
    }

    @Override
    public boolean isConnected() {
        return mConnection.isConnected();
    }

    @Override
    public void synchronize() throws InternalErrorException, InvalidHandleException {
        // BtConnection.connect calls this right after opening the socket, while that thread
        // already holds the connection's write lock.
        innerTransmit(Header.Pid.SYNCHRONIZE_COMMAND, ByteBuffer.allocate(0));
    }

    @Override
    public ByteBuffer transmit(ByteBuffer command)
            throws InternalErrorException, InvalidHandleException {
        // Copies the command's remaining bytes into a new array-backed buffer sized
        // command.limit(); this moves the caller's buffer position to its limit.
        ByteBuffer commandBuffer = ByteBuffer.allocate(command.limit()).put(command);
        // The reply is copied into this buffer, then limit is set to the bytes written and
        // position rewound, so slice returns exactly the reply; e.g. a 2-byte reply yields a slice
        // with limit 2.
        ByteBuffer answer = ByteBuffer.allocate(MAX_RESPONSE_SIZE);
        ((Buffer) answer.put(innerTransmit(Header.Pid.TRANSMIT_COMMAND, commandBuffer))).
                limit(answer.position()).position(0);

        return answer.slice();
    }
}
