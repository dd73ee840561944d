/*
 * Represents a connected card and coordinates its transmitter, access mode and transaction lock,
 * all reached through the shared Builder. The constructor opens a transmitter only long enough to
 * read and parse the ATR, so every later exchange needs connect to open a transmitter again. The
 * connect, reconnect and disconnect calls change the Builder's access-mode counter under this
 * object's monitor, and only the first opener and the last closer actually open or close the
 * transmitter. State and reset notifications are built inside the monitor but sent after leaving
 * it. The transaction lock/unlock pair uses a separate Lock and Condition in transactionState, and
 * close marks that state closed so waiting lockers fail instead of waiting forever.
 */
package ru.ralvitor.rtcore.reader.card;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.locks.Lock;

import logging.AppLog;
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.PhysicalReader;
import ru.ralvitor.rtcore.reader.atr.Atr;
import ru.ralvitor.rtcore.reader.state.ReaderStateEvent;

/*package*/ class CardImpl implements Card {

    /**
     * Every collaborator (reader, physical reader, APDU exchange, access mode, notifier,
     * transaction state) is reached through this builder.
     */
    private final Builder mBuilder;
    /**
     * Fixed at construction; a reconnect or unlock that resets the card does not reread it.
     */
    private final Atr mAtr;
    /**
     * Non-null only between the connect that opened it and the disconnect or close that releases
     * it; it is read and written under this object's monitor.
     */
    private PhysicalReader.Transmitter mTransmitter;

    /**
     * A card whose ATR isn't a Ralvitor ATR is never created. InternalErrorException is thrown
     * instead.
     */
    public CardImpl(Builder builder) throws InternalErrorException, InvalidHandleException, NfcException {
        // A null builder fails here, before any collaborator is touched.
        Objects.requireNonNull(builder);
        mBuilder = builder;
        mAtr = initialReceiveAtr();
        AppLog.info(getClass().getName(), () -> "Card created " + mAtr);
    }

    /**
     * The try-with-resources transmitter serves only the ATR read and is closed before returning,
     * so the new card has no active transmitter. Both a parse failure and an ATR that fails
     * isRalvitorAtr surface as InternalErrorException.
     */
    private Atr initialReceiveAtr() throws InternalErrorException, InvalidHandleException, NfcException {
        try (PhysicalReader.Transmitter transmitter = mBuilder.physicalReader.openTransmitter()) {
            final Atr atr;
            atr = Atr.parse(mBuilder.apduExchange.receiveAtr(transmitter));
            if (atr.isRalvitorAtr()) {
                return atr;
            } else {
                throw new InternalErrorException(atr + " is not Ralvitor ATR");
            }
        } catch (Atr.AtrParsingException e) {
            throw new InternalErrorException(e);
        }
    }

    /**
     * Reached by transmit and by resets when no connect is active, turning that misuse into
     * IllegalStateException.
     */
    private PhysicalReader.Transmitter requireTransmitter() {
        if (mTransmitter == null) {
            throw new IllegalStateException("There is no active transmitter");
        }
        return mTransmitter;
    }

    @Override
    public void connect(Handle.ShareMode shareMode) throws
            InternalErrorException, InvalidHandleException, NfcException, SharingViolationException, UnexpectedException,
            UnsupportedFeatureException {
        // The event is created inside the monitor but delivered in the finally block, so listeners
        // never run while this card's monitor is held.
        ReaderStateEvent lastStateEvent = null;
        try {
            synchronized (this) {
                // open returns the mode after this call. SHARED_MULTIPLE means another shared
                // holder has the transmitter open already, so it is reused: nothing is opened and
                // no state event is sent.
                final AccessMode.Mode oldMode = mBuilder.accessMode.open(shareMode);
                if (oldMode == AccessMode.Mode.SHARED_MULTIPLE) {
                    return;
                }
                try {
                    mTransmitter = mBuilder.physicalReader.openTransmitter();
                    lastStateEvent = new ReaderStateEvent(mBuilder.reader, getState());
                } catch (Exception connectException) {
                    mBuilder.accessMode.close();
                    throw connectException;
                }
            }
        } finally {
            if (lastStateEvent != null) {
                mBuilder.notifier.notifyStateChanged(lastStateEvent);
            }
        }
    }

    /**
     * Static so that CardClosingMessage can produce the log text without a card instance.
     */
    public static String closingMessage() {
        return "Card closing";
    }

    @Override
    public void close() throws InternalErrorException, NfcException {
        AppLog.info(getClass().getName(), new CardClosingMessage());
        Lock lock = mBuilder.transactionState.lock;
        ReaderStateEvent lastStateEvent = null;
        try {
            synchronized (this) {
                // Drops every holder at once, unlike disconnect, which releases one holder per
                // call.
                mBuilder.accessMode.resetOpenCounter();
                try {
                    if (mTransmitter != null) {
                        mTransmitter.close();
                    }
                } finally {
                    // Runs even if closing the transmitter throws, so the field is always cleared
                    // and a state event is always prepared; the event uses the fixed state 9
                    // rather than getState.
                    mTransmitter = null;
                    lastStateEvent = new ReaderStateEvent(mBuilder.reader, 9);
                }
            }
        } finally {
            // This block runs even if the transmitter close failed. Setting isClosed and calling
            // signalAll wakes every thread waiting in lock(), and each then throws "Card was
            // closed".
            lock.lock();
            try {
                mBuilder.transactionState.isClosed = true;
                mBuilder.transactionState.isLocked = false;
                mBuilder.transactionState.condition.signalAll();
            } catch (Throwable closeThrowable) {
                try {
                    lock.unlock();
                } catch (Throwable unlockThrowable) {
                    closeThrowable.addSuppressed(unlockThrowable);
                }
                throw closeThrowable;
            }
            lock.unlock();
            if (lastStateEvent != null) {
                mBuilder.notifier.notifyStateChanged(lastStateEvent);
            }
        }
    }

    @Override
    public Atr getAtr() {
        return mAtr;
    }

    @Override
    public String getReaderNamePrefix() {
        return mBuilder.reader.getReaderNamePrefix();
    }

    @Override
    public int getState() {
        // Maps the access mode to a state value: EXCLUSIVE gives 160, either shared mode gives
        // 288, and anything else, such as NOT_IN_USE, gives 32. The monitor is reentrant, so
        // connect and disconnect can call this while already holding it.
        final int state;
        synchronized (this) {
            final AccessMode.Mode mode = mBuilder.accessMode.getMode();
            if (mode == AccessMode.Mode.EXCLUSIVE) {
                state = 160;
            } else if (mode == AccessMode.Mode.SHARED_MULTIPLE || mode == AccessMode.Mode.SHARED_SINGLE) {
                state = 288;
            } else {
                state = 32;
            }
        }
        return state;
    }

    @Override
    public void reconnect(Handle.Disposition disposition, Handle.ShareMode shareMode) throws
            InternalErrorException, InvalidHandleException, NfcException, SharingViolationException, UnexpectedException,
            UnsupportedFeatureException  {
        boolean wasReset = false;
        try {
            synchronized (this) {
                // Captured before reopen so that a failed reset can restore the previous mode
                // through asShareMode.
                final AccessMode.Mode oldMode = mBuilder.accessMode.getMode();
                mBuilder.accessMode.reopen(shareMode);
                try {
                    // Only RESET_CARD touches the card; any other disposition just changes the
                    // mode. A missing transmitter throws IllegalStateException here, which the
                    // catch also handles by restoring the old mode.
                    if (disposition.value == Handle.Disposition.Type.RESET_CARD) {
                        mBuilder.apduExchange.reset(requireTransmitter());
                        wasReset = true;
                    }
                } catch (Exception resetException) {
                    // Restore the previous access mode if the reset failed
                    mBuilder.accessMode.reopen(oldMode.asShareMode());
                    throw resetException;
                }
            }
        } finally {
            // A reset notification is sent only after a reset that succeeded, and it is sent
            // outside the monitor.
            if (wasReset) {
                mBuilder.notifier.notifyReset(disposition.sourceHandle);
            }
        }
    }

    @Override
    public synchronized ByteBuffer transmit(Apdu apdu) throws
            InternalErrorException, InvalidHandleException, NfcException {
        // The method is synchronized as a whole, so an APDU can't interleave with a reset,
        // disconnect or close that holds the same monitor.
        return requireTransmitter().transmit(apdu);
    }

    @Override
    public void disconnect(Handle.Disposition disposition) throws
            InternalErrorException, InvalidHandleException, NfcException, UnexpectedException {
        boolean wasReset = false;
        ReaderStateEvent lastStateEvent = null;
        try {
            synchronized (this) {
                // close returns the mode after this holder is released. For example, with two
                // shared holders the first disconnect gets back a mode other than NOT_IN_USE and
                // returns without closing or notifying. The second gets NOT_IN_USE and goes on.
                if (mBuilder.accessMode.close() != AccessMode.Mode.NOT_IN_USE) {
                    return;
                }
                // The nested finally blocks close the transmitter even if the reset throws, and
                // clear the field even if closing throws. Because the mode is already NOT_IN_USE,
                // getState yields 32 for the event.
                try {
                    if (disposition.value == Handle.Disposition.Type.RESET_CARD) {
                        mBuilder.apduExchange.reset(requireTransmitter());
                        wasReset = true;
                    }
                } finally {
                    try {
                        //Transmitter is not allowed to be used anymore.
                        requireTransmitter().close();
                    } finally {
                        mTransmitter = null;
                        lastStateEvent = new ReaderStateEvent(mBuilder.reader, getState());
                    }
                }
            }
        } finally {
            // Both notifications run outside the monitor, the reset notification before the state
            // change.
            if (wasReset) {
                mBuilder.notifier.notifyReset(disposition.sourceHandle);
            }
            if (lastStateEvent != null) {
                mBuilder.notifier.notifyStateChanged(lastStateEvent);
            }
        }
    }

    @Override
    public void lock() throws InternalErrorException {
        // Uses transactionState's lock rather than this monitor, so a thread waiting for the
        // transaction does not block transmit or getState.
        final Lock lock = mBuilder.transactionState.lock;
        try {
            lock.lock();
            try {
                // The loop re-checks after every wake-up and exits once the card is closed or the
                // transaction is free; a closed card takes priority even when no one holds the
                // transaction.
                while (!mBuilder.transactionState.isClosed && mBuilder.transactionState.isLocked) {
                    mBuilder.transactionState.condition.await();
                }
                if (mBuilder.transactionState.isClosed) {
                    throw new InternalErrorException("Card was closed");
                }
                mBuilder.transactionState.isLocked = true;
            } catch (Throwable awaitThrowable) {
                try {
                    lock.unlock();
                } catch (Throwable unlockThrowable) {
                    awaitThrowable.addSuppressed(unlockThrowable);
                }
                throw awaitThrowable;
            }
            lock.unlock();
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // before logging at INFO (when AppLog allows it) and wrapping the exception.
            Thread.currentThread().interrupt();
            String name = getClass().getName();
            if (AppLog.isLoggable(Log.INFO)) {
                Log.println(Log.INFO, name, e.getMessage() + "\n" + Log.getStackTraceString(e));
            }
            throw new InternalErrorException(e);
        }
    }

    @Override
    public void unlock(Handle.Disposition disposition) throws InternalErrorException, InvalidHandleException,
            NfcException {
            // The reset runs under the monitor, and notifyReset is called in a finally block, so
            // it runs even when the reset throws.
            try {
                if (disposition.value == Handle.Disposition.Type.RESET_CARD) {
                    try {
                        synchronized (this) {
                            mBuilder.apduExchange.reset(requireTransmitter());
                        }
                    } finally {
                        mBuilder.notifier.notifyReset(disposition.sourceHandle);
                    }
                }
            } finally {
                // The transaction is always released, even after a failed reset. signal wakes a
                // single waiter, since only one thread can take the transaction next; isClosed is
                // left unchanged.
                final Lock lock = mBuilder.transactionState.lock;
                lock.lock();
                try {
                    mBuilder.transactionState.isLocked = false;
                    mBuilder.transactionState.condition.signal();
                } catch (Throwable transactionThrowable) {
                    try {
                        lock.unlock();
                    } catch (Throwable unlockThrowable) {
                        transactionThrowable.addSuppressed(unlockThrowable);
                    }
                    throw transactionThrowable;
                }
                lock.unlock();
            }
        }
}
