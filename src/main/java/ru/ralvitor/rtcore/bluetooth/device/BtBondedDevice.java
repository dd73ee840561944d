/*
 * Contract for a bonded Bluetooth device that carries APDU commands: the implementation starts
 * connecting on initialize, reports link changes to listeners, sends commands with transmit or
 * synchronize, and on close stops reconnecting and drops the link.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import android.bluetooth.BluetoothDevice;

import java.io.Closeable;
import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;

/**
 * BtBondedDevice allows to transmit APDU-commands through the bluetooth.
 */
public interface BtBondedDevice extends Closeable {
    void addListener(Listener listener);

    void breakConnectionAndBeginReestablishing();

    @Override
    void close();

    BluetoothDevice getBluetoothDevice();

    void initialize();

    boolean isConnected();

    void synchronize() throws InternalErrorException, InvalidHandleException;

    ByteBuffer transmit(ByteBuffer command)
            throws InternalErrorException, InvalidHandleException;

    /**
     * The implementation calls these only when the connected flag actually changes, so repeated
     * disconnects produce a single callback.
     */
    interface Listener {
        void onBondedDeviceConnected(BtBondedDevice bondedDevice);

        void onBondedDeviceDisconnected(BtBondedDevice bondedDevice);
    }
}
