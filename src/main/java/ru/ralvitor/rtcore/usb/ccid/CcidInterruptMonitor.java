package ru.ralvitor.rtcore.usb.ccid;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import logging.Logger;

import app.credential.util.f;

import o2.g_2;
import o2.h_2;

import ru.ralvitor.rtcore.exception.CcidException;
import ru.ralvitor.rtcore.usb.ccid.message.InterruptReceiver;

import y2.j;

/**
 * Class for monitoring ccid interrupt.
 * Used for monitoring the current state of slot 0.
 */
public class CcidInterruptMonitor implements AutoCloseable {
    /**
     * Listeners may be added while notification iterates over the set. Adding the same listener
     * twice stores it once.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    private final q2.b_2 mInterruptMonitorDisposable;
    private final InterruptReceiver mInterruptReceiver;

    public interface Listener {
        /**
         * Called when a card is inserted in slot 0.
         */
        void onCardInserted();

        /**
         * Called when a card is removed from slot 0.
         */
        void onCardRemoved();
    }

    /**
     * repeatTimes must be zero or more. With zero, the receive chain is not used as the source.
     */
    public static class RxParameters {
        final long repeatTimes;
        final h_2 subscribeScheduler;

        public RxParameters(long repeatTimes, h_2 subscribeScheduler) {
            this.repeatTimes = repeatTimes;
            this.subscribeScheduler = Objects.requireNonNull(subscribeScheduler);
        }
    }

    /**
     * Listeners hear only slot-change messages in which slot 0's state actually changed. Each
     * listener gets an insert or a remove according to the present bit. Hardware errors and any
     * other message type throw out of the handler instead.
     */
    private void handleInterruptMessage(InterruptReceiver.ReceiveResult receiveResult) throws CcidException {
        InterruptReceiver.Message message = receiveResult.getMessage();
        switch (message.getType()) {
            case RDR_to_PC_NotifySlotChange:
                if (message.isSlot0StateChanged()) {
                    for (Listener listener : mListeners) {
                        if (message.isSlot0Present()) {
                            listener.onCardInserted();
                        } else {
                            listener.onCardRemoved();
                        }
                    }
                }
                break;
            case RDR_to_PC_HardwareError:
                throw new CcidException("Ccid hardware error");
            default:
                throw new IllegalArgumentException("Unexpected message: " + message.getType());
        }
    }

    private static String interruptErrorMessage() {
        return "Interrupt receive error";
    }

    private void logInterruptError(Throwable throwable) {
        Logger.error(getClass().getName(), throwable, CcidInterruptMonitor::interruptErrorMessage);
    }

    public CcidInterruptMonitor(InterruptReceiver interruptReceiver, RxParameters params) {
        mInterruptReceiver = Objects.requireNonNull(interruptReceiver);
        // Receives interrupt messages on the subscribe scheduler, repeated the given number of times,
        // and hands every result to handleInterruptMessage on the observe scheduler
        y2.c_2 receiveObservable = new y2.c_2(new InterruptReceiveCall(mInterruptReceiver));
        h_2 subscribeScheduler = params.subscribeScheduler;
        t2.a_2.a("scheduler is null", subscribeScheduler);
        j subscribedObservable = new j(receiveObservable, subscribeScheduler);
        long repeatTimes = params.repeatTimes;
        // Negative counts are rejected before anything is subscribed.
        if (repeatTimes < 0L) {
            throw new IllegalArgumentException("times >= 0 required but it was " + repeatTimes);
        }
        f repeatedObservable = repeatTimes == 0L ? y2.b_2.d : new y2.f(subscribedObservable, repeatTimes);
        f observable = new y2.h_2(repeatedObservable);
        p2.e_2 observeScheduler = p2.b_2.a;
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        int bufferSize = o2.c_2.a;
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        v2.c_2 observer = new v2.c_2(this::handleInterruptMessage, this::logInterruptError);
        // Any failure other than NullPointerException while subscribing is rethrown as a
        // NullPointerException carrying the original as its cause. Callers therefore see only that
        // type.
        try {
            g_2 worker = observeScheduler.a();
            observable.q(new y2.d_2(observer, worker, bufferSize));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            f.s(e);
            w0.c_2.K(e);
            NullPointerException npe =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The observer is kept as the handle that close() releases.
        mInterruptMonitorDisposable = observer;
    }

    public void addListener(Listener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    @Override
    public void close() {
        // Releases the subscription before closing the receiver it reads from.
        mInterruptMonitorDisposable.a();
        mInterruptReceiver.close();
    }
}
