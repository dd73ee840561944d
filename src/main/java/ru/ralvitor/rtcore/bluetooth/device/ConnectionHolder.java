/*
 * Wraps one BtConnection, answering isConnected from it and starting a connection through the
 * static BtConnection.connectWith.
 */
package ru.ralvitor.rtcore.bluetooth.device;

public final class ConnectionHolder {

    public final BtConnection connection;

    public boolean isConnected() {
        return connection.isConnected();
    }

    public void connect() {
        BtConnection.connectWith(connection);
    }

    public ConnectionHolder(BtConnection connection) {
        this.connection = connection;
    }
}
