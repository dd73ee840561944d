/*
 * Supplies one of two fixed log texts on demand: kind 0 gives the card-discovery message, and any
 * other kind gives the idle-connection message.
 */
package ru.ralvitor.rtcore.nfc;

import app.locks.MessageSupplier;

public final class TickerMessageSupplier implements MessageSupplier {
    // Selects which ticker's log message is returned.
    public final int kind;

    public TickerMessageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final String get() {
        switch (this.kind) {
            case 0:
                return "Discover NFC card";
            default:
                return "Maintaining idle NFC connection";
        }
    }
}
