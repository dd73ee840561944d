/*
 * Observable that delivers every notifyObservers call; READER_NAME equals the fallback key
 * ReaderStateMonitor looks up when an event's reader name has no entry.
 */
package ru.ralvitor.rtcore.reader.state;

import java.util.Observable;

public final class PnpNotifier extends Observable {

    public static final String READER_NAME = "\\\\?PnP?\\Notification";
    public static final Companion Companion = new Companion();

    @Override
    public synchronized void notifyObservers(Object rData) {
        setChanged();
        super.notifyObservers(rData);
    }

    public static final class Companion {
        private Companion() {}
    }
}
