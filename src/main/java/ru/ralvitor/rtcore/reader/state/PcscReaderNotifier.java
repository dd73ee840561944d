/*
 * Relays state events of one PcscReader to its own observers and listens on that reader only while
 * at least one observer is attached. The first addObserver registers this notifier as the reader's
 * state listener, and deleting the last observer removes it again. Both steps run under the
 * notifier's lock, so the observer count they check cannot change between the check and the
 * register or unregister call.
 */
package ru.ralvitor.rtcore.reader.state;

import java.util.Observable;
import java.util.Observer;

import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.PcscReader;

public final class PcscReaderNotifier extends Observable implements PcscReader.StateListener {

    private final PcscReader reader;

    public PcscReaderNotifier(PcscReader reader) {
        this.reader = reader;
    }

    @Override
    public void onReaderReset(PcscReader rReader, Handle sourceHandle) {
    }

    @Override
    public void onReaderStateChanged(ReaderStateEvent rEvent) {
        notifyObservers(rEvent);
    }

    @Override
    public synchronized void addObserver(Observer rObserver) {
        if (0 == countObservers()) {
            reader.addStateListener(this);
        }
        super.addObserver(rObserver);
    }

    @Override
    public synchronized void deleteObserver(Observer rObserver) {
        super.deleteObserver(rObserver);
        if (0 == countObservers()) {
            reader.removeStateListener(this);
        }
    }

    @Override
    public synchronized void notifyObservers(Object rData) {
        // Marked changed first because Observable delivers nothing to observers unless it is
        // changed.
        setChanged();
        super.notifyObservers(rData);
    }
}
