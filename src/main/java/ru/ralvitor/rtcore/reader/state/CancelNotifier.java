/*
 * Observable that delivers every notifyObservers call, marking itself changed before each
 * broadcast.
 */
package ru.ralvitor.rtcore.reader.state;

import java.util.Observable;

public final class CancelNotifier extends Observable {
    @Override
    public synchronized void notifyObservers(Object rData) {
        setChanged();
        super.notifyObservers(rData);
    }
}
