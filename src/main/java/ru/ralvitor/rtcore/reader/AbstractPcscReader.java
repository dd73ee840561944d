/*
 * Base for a PC/SC reader that holds at most one Card at a time and forwards reader events to
 * registered listeners. insertCard passes the injected physical reader to Card.Builder, or null if
 * none was injected, along with a Notifier that relays resets and state changes to every listener.
 * The card field is guarded by this object's monitor. The listener set is copy-on-write, so
 * notifications iterate without locking. closeResources detaches the card under the lock and
 * closes it outside it.
 */
package ru.ralvitor.rtcore.reader;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.RemovedCardException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.card.Card;
import ru.ralvitor.rtcore.reader.state.ReaderStateEvent;

public abstract class AbstractPcscReader<R extends PhysicalReader> implements PcscReader {
    @Override
    public void addStateListener(PcscReader.StateListener stateListener) {
        // A null listener is rejected, and adding a listener already present has no effect, since
        // the set keeps each one once.
        this.mListeners.add(Objects.requireNonNull(stateListener));
    }

    @Override
    public void closeResources() throws InternalErrorException, NfcException {
        Card card;
        // Clearing the field under the lock means two concurrent callers cannot both close the
        // same card. close itself runs unlocked, so a slow or failing close does not hold the
        // monitor.
        synchronized (this) {
            card = this.mCard;
            if (card != null) {
                this.mCard = null;
            } else {
                card = null;
            }
        }
        if (card != null) {
            card.close();
        }
    }

    @Override
    public synchronized Card getCard() {
        try {
            Card card = this.mCard;
            if (card == null) {
                // The checked RemovedCardException escapes through sneakyThrow even though getCard
                // declares no checked exceptions.
                throw new RemovedCardException("No card in reader");
            }
            return card;
        } catch (Throwable thrown) {
            // Any other throwable caught here is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public synchronized int getState() {
        Card card = this.mCard;
        // Without a card the fixed value 9 is returned rather than a card's state.
        return card != null ? card.getState() : 9;
    }

    @Override
    public synchronized int getStatus() {
        // Status is 5 with a card present and 2 without.
        return hasCard() ? 5 : 2;
    }

    @Override
    public synchronized boolean hasCard() {
        return this.mCard != null;
    }

    public void injectPhysicalReader(R reader) {
        this.mPhysicalReader = (R) Objects.requireNonNull(reader);
    }

    public void insertCard() throws InternalErrorException, InvalidHandleException, NfcException {
        // The card is built before taking the lock, so only the assignment holds the monitor.
        Card card = new Card.Builder(this, this.mPhysicalReader, new Notifier() {
            @Override
            public void notifyReset(Handle handle) {
                // The copy-on-write iterator walks a snapshot, so listeners added or removed
                // during a callback do not affect this pass.
                Iterator it = AbstractPcscReader.this.mListeners.iterator();
                while (it.hasNext()) {
                    ((PcscReader.StateListener) it.next()).onReaderReset(AbstractPcscReader.this, handle);
                }
            }

            @Override
            public void notifyStateChanged(ReaderStateEvent readerStateEvent) {
                Iterator it = AbstractPcscReader.this.mListeners.iterator();
                while (it.hasNext()) {
                    ((PcscReader.StateListener) it.next()).onReaderStateChanged(Objects.requireNonNull(readerStateEvent));
                }
            }
        }).build();
        synchronized (this) {
            this.mCard = card;
        }
    }

    @Override
    public void removeStateListener(PcscReader.StateListener stateListener) {
        this.mListeners.remove(stateListener);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its real
        // type; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    protected R mPhysicalReader = null;

    private Card mCard = null;

    private final CopyOnWriteArraySet<PcscReader.StateListener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Callback through which a Card reports resets and state changes back to the reader that built
     * it.
     */
    public interface Notifier {
        void notifyReset(Handle handle);

        void notifyStateChanged(ReaderStateEvent readerStateEvent);
    }
}
