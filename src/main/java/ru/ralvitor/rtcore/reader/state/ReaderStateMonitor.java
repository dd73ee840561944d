/*
 * Blocks a caller until a watched reader's state differs from the one it expects, the wait times
 * out, or a cancel arrives for this context. Every Observable passed to subscribe feeds one shared
 * observer. waitForEvent and that observer's update both lock the observer object, so notify in
 * update wakes the waiting thread. Reader events are matched by reader name against the map passed
 * to the current wait, falling back to the PnP entry, and a differing state is written back into
 * that map. Cancel notices count only when their argument equals this monitor's context id.
 */
package ru.ralvitor.rtcore.reader.state;

import java.util.Observable;
import java.util.Observer;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ru.ralvitor.rtcore.exception.pcsc.ActionCancelledException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.exception.pcsc.TimeoutException;
import ru.ralvitor.rtcore.reader.AllPcscReaderManager;

public class ReaderStateMonitor implements Subscriber {
    private final AllPcscReaderManager mAllPcscReaderManager;
    private final long mContextId;
    private final Set<Observable> mMonitoredObjects = new HashSet<>();
    /**
     * Holds a map only while waitForEvent runs and is null otherwise, so events arriving between
     * waits are dropped.
     */
    private Map<String, ReaderState> mStates;
    private boolean mChanged = false;
    private boolean mCancelled = false;

    private final Observer mObserver = new Observer() {
        @Override
        synchronized public void update(Observable o, Object rArg) {
            if (o instanceof CancelNotifier) {
                if (Objects.equals(rArg, mContextId)) {
                    mCancelled = true;
                    this.notify();
                }
            } else {
                if (mStates == null) {
                    return;
                }
                final ReaderStateEvent rEvent = (ReaderStateEvent) rArg;
                ReaderState readerState = null;
                try {
                    // If the name lookup throws, the trace is printed, the PnP fallback is skipped
                    // and the event is ignored.
                    readerState = mStates.get(mAllPcscReaderManager.getReaderName(rEvent.reader));
                    if (readerState == null) {
                        readerState = mStates.get("\\\\?PnP?\\Notification");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (readerState == null) {
                    return;
                }
                // An event that repeats the stored state is ignored; otherwise the caller's map
                // entry itself is updated, so the caller sees the new state after waking.
                if (readerState.state != rEvent.state) {
                    // mark the state as changed
                    readerState.state = rEvent.state | 2;
                    mChanged = true;
                    this.notify();
                }
            }
        }
    };

    public ReaderStateMonitor(AllPcscReaderManager rAllPcscReaderManager, long contextId) {
        Objects.requireNonNull(rAllPcscReaderManager);
        this.mAllPcscReaderManager = rAllPcscReaderManager;
        this.mContextId = contextId;
    }

    @Override
    public void subscribe(Observable o) {
        o.addObserver(this.mObserver);
        mMonitoredObjects.add(o);
    }

    @Override
    public void unsubscribeAll() {
        for (Observable o : mMonitoredObjects) {
            o.deleteObserver(this.mObserver);
        }
        mMonitoredObjects.clear();
    }

    public void waitForEvent(Map<String, ReaderState> rStates, int timeout) throws PcscException {
        synchronized (mObserver) {
            // mCancelled is only ever set to true, so after one matching cancel every later wait
            // throws here at once.
            if (mCancelled) {
                throw new ActionCancelledException("Action was cancelled by SCardCancel");
            }
            try {
                // Cleared before waiting so that only a change seen during this call counts.
                mChanged = false;
                mStates = rStates;
                // -1 waits with no limit. 0 does not wait, so the call throws a timeout.
                if (timeout == -1) {
                    mObserver.wait();
                } else if (timeout != 0) {
                    // treat the timeout as unsigned
                    final long timeoutLong = timeout < 0 ? timeout + (1L << 32) : timeout;
                    // For example, a timeout of -2 becomes 4294967294 milliseconds.
                    mObserver.wait(timeoutLong);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag, then reports the interruption as a timeout.
                Thread.currentThread().interrupt();
                throw new TimeoutException(e);
            } finally {
                mStates = null;
            }
            // Cancel is checked before change, so a cancel wins when both arrived.
            if (mCancelled) {
                throw new ActionCancelledException("Action was cancelled by SCardCancel");
            }
            if (!mChanged) {
                throw new TimeoutException("Timeout: " + timeout);
            }
        }
    }
}
