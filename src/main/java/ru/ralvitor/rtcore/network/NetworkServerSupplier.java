/*
 * Lazily builds one of the NetworkServer log messages, chosen by the kind number, from the stored
 * target when get is called.
 */
package ru.ralvitor.rtcore.network;

import android.net.LocalSocket;

import app.locks.MessageSupplier;

// Picks the NetworkServer message builder by kind
public final class NetworkServerSupplier implements MessageSupplier {
    public final int kind;
    public final Object target;

    public NetworkServerSupplier(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String get() {
        // Kinds 0, 1 and 2 expect a NetworkClient target and every other kind expects a
        // LocalSocket, so a mismatched target fails with ClassCastException only when get runs,
        // not at construction.
        switch (kind) {
            case 0:
                return NetworkServer.getLastClientMessage((NetworkClient) target);
            case 1:
                return NetworkServer.getClientConnectedMessage((NetworkClient) target);
            case 2:
                return NetworkServer.getClientDisconnectedMessage((NetworkClient) target);
            default:
                return NetworkServer.getNewClientMessage((LocalSocket) target);
        }
    }
}
