/*
 * Turns CCID interrupt messages into card insert and remove callbacks for slot 0. The constructor
 * subscribes at once: a repeated receive on the caller's scheduler feeds its results, on a second
 * scheduler, to InterruptResultDispatcher, which calls back into the static dispatchReceiveResult
 * or reportInterruptError. Slot-change messages reach every registered Listener. A hardware error
 * or any other message type throws, which ends the subscription and is logged. close disposes that
 * subscription and then closes the receiver it owns.
 */
package ru.ralvitor.rtcore.usb.ccid;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableRepeat;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;


import ru.ralvitor.rtcore.exception.CcidException;
import ru.ralvitor.rtcore.usb.ccid.message.InterruptReceiver;


/**
 * Class for monitoring ccid interrupt.
 * Used for monitoring the current state of slot 0.
 */
public class CcidInterruptMonitor implements AutoCloseable {
    /**
     * Copy-on-write set: a dispatch iterates a snapshot, so adding a listener from another thread
     * does not disturb it, and adding the same listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    private final Disposable mInterruptMonitorDisposable;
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

    public static class RxParameters {
        /**
         * Number of receive rounds. The constructor rejects negative values and, for 0, starts no
         * receive at all.
         */
        final long repeatTimes;
        final Scheduler subscribeScheduler;

        public RxParameters(long repeatTimes, Scheduler subscribeScheduler) {
            this.repeatTimes = repeatTimes;
            this.subscribeScheduler = Objects.requireNonNull(subscribeScheduler);
        }
    }

    /**
     * Listeners hear only when the slot 0 state changed: each gets onCardInserted if a card is now
     * present, otherwise onCardRemoved. An exception here, including one thrown by a listener,
     * escapes into the LambdaObserver. The observer disposes the chain and passes the error to the
     * error dispatcher, so monitoring stops after a hardware error or an unknown message.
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

    /** The static forms InterruptResultDispatcher calls: kind 0 handles a result, any other kind logs an error. */
    static void dispatchReceiveResult(CcidInterruptMonitor monitor, InterruptReceiver.ReceiveResult receiveResult) throws CcidException {
        monitor.handleInterruptMessage(receiveResult);
    }

    static void reportInterruptError(CcidInterruptMonitor monitor, Throwable throwable) {
        monitor.logInterruptError(throwable);
    }

    public CcidInterruptMonitor(InterruptReceiver interruptReceiver, RxParameters params) {
        mInterruptReceiver = Objects.requireNonNull(interruptReceiver);
        // Receives interrupt messages on the subscribe scheduler, repeated the given number of times,
        // and hands every result to handleInterruptMessage on the observe scheduler
        Observable<Object> receiveObservable = new ObservableFromCallable<Object>(new InterruptReceiveCall(mInterruptReceiver));
        Scheduler subscribeScheduler = params.subscribeScheduler;
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable<Object> subscribedObservable = new ObservableSubscribeOn<>(receiveObservable, subscribeScheduler);
        long repeatTimes = params.repeatTimes;
        if (repeatTimes < 0L) {
            throw new IllegalArgumentException("times >= 0 required but it was " + repeatTimes);
        }
        // A count of 0 yields an empty source that completes without ever calling the receiver.
        // Long.MAX_VALUE, as the interrupt reader passes, repeats until the chain is disposed or
        // fails.
        Observable<Object> repeatedObservable = repeatTimes == 0L ? ObservableEmpty.INSTANCE : new ObservableRepeat<>(subscribedObservable, repeatTimes);
        Observable<Object> observable = new ObservableHide<>(repeatedObservable);
        Scheduler observeScheduler = p2.b_2.a;
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The observe-on operator needs a positive buffer size for the results it queues between
        // schedulers.
        int bufferSize = Observable.bufferSize();
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        // The first dispatcher takes each result and the second takes each error. Completion and
        // the subscription callback do nothing, so a finished repeat ends silently.
        LambdaObserver<Object> observer = new LambdaObserver<>(
                new InterruptResultDispatcher(this, 0)::dispatch, new InterruptResultDispatcher(this, 1)::dispatch,
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // A NullPointerException passes through unchanged, and throwIfFatal rethrows fatal errors.
        // Any other failure is reported to RxJavaPlugins and then rethrown as the cause of a
        // NullPointerException.
        try {
            new ObservableObserveOn<>(observable, observeScheduler, false, bufferSize).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The observer itself is the Disposable that close later disposes.
        mInterruptMonitorDisposable = observer;
    }

    public void addListener(Listener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    @Override
    public void close() {
        // Disposing first stops any further results from reaching listeners before the receiver
        // they come from is closed.
        mInterruptMonitorDisposable.dispose();
        mInterruptReceiver.close();
    }
}
