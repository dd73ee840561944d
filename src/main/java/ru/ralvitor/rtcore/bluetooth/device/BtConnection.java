/*
 * Owns the RFCOMM socket to one bonded device and its connected flag, guarded by a read-write
 * lock. beginEstablishingConnection subscribes a background loop that tries to connect and
 * synchronize, waits three seconds and repeats until connected. breakConnection and close drop the
 * socket and notify listeners only on a real state change. BtTransport reads and writes through
 * this class, and reconnect reopens the socket in place without touching the flag or packet
 * counter.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import app.locks.RalvitorLog;
import app.locks.ScopedLock;

import ru.ralvitor.rtcore.bluetooth.device.exception.BrokenStreamBtException;


class BtConnection implements Closeable {
    /**
     * Standard Serial Port Profile service UUID; the RFCOMM socket is opened to this service
     * record.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Pause in reconnect between closing the old socket and opening the new one.
     */
    private static final int RECONNECT_TIMEOUT_MS = 1024;
    /**
     * Delay after each connect attempt before repeatUntil checks the state, so even a successful
     * attempt is seen about 3 seconds later.
     */
    private static final int CONNECT_TIMEOUT_MS = 3000;
    /**
     * Copy-on-write, so adding or removing a listener during a notification does not disturb the
     * iteration.
     */
    private final CopyOnWriteArraySet<BtBondedDevice.Listener> mListeners =
            new CopyOnWriteArraySet<>();
    /**
     * The write lock guards socket changes, stream reads and writes, the packet counter and the
     * connected flag; the read lock covers the checks and available().
     */
    private final ReadWriteLock mLock = new ReentrantReadWriteLock();
    private final BtBondedDevice mBondedDevice;
    /**
     * Holds the current retry subscription; once close disposes it, every later subscription is
     * disposed on arrival.
     */
    private final SequentialDisposable mEstablishDisposable = new SequentialDisposable();
    private final Completable mEstablishRetryObservable;
    private boolean mIsConnected;
    private Socket mSocket;
    /**
     * Reset to 0 only after a successful connect; as a short it wraps from 32767 to -32768.
     */
    private short mPacketNumber;

    public BtConnection(BtBondedDevice bondedDevice) {
        // connect catches its own failures, so each attempt completes normally and repeatUntil
        // alone decides whether to go again.
        Completable connectCompletable = Completable.fromAction(() -> connectWith(this));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler timerScheduler = Schedulers.computation();
        // Each attempt is followed by CONNECT_TIMEOUT_MS before the next one.
        Completable timedConnectCompletable = connectCompletable.delay(CONNECT_TIMEOUT_MS, unit, timerScheduler);
        Completable repeatedConnectCompletable = Completable.fromPublisher(
                timedConnectCompletable.toFlowable().repeatUntil(() -> isConnected()));
        Scheduler subscribeScheduler = Schedulers.io();
        // subscribeOn moves the initial subscription, and with it the first attempt, off the
        // caller's thread.
        mEstablishRetryObservable = repeatedConnectCompletable.subscribeOn(subscribeScheduler);

        // The chain uses mBondedDevice only once subscribed, which happens after construction.
        mBondedDevice = Objects.requireNonNull(bondedDevice);
    }

    public static void connectWith(BtConnection connection) {
        connection.connect();
    }

    /**
     * Every caller holds the write lock; setting mSocket to null is what makes isValid return
     * false.
     */
    private void closeSocket() {
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
    }

    private void connect() {
        // The write lock is held for the whole open-and-synchronize sequence, so state queries and
        // other stream calls wait until it finishes.
        try (ScopedLock lock = ScopedLock.acquireWrite(mLock)) {
            try {
                createConnectedSocket();
                // Reset before synchronize so the sync command goes out as packet 0.
                mPacketNumber = 0;
                // synchronize re-enters innerTransmit, which takes the read and write locks again
                // on this thread; a ReentrantReadWriteLock writer may do both.
                mBondedDevice.synchronize();
                // Reached only when both the socket and the sync succeeded; listeners are called
                // while the write lock is still held.
                notifyConnectedStateChanged(setConnectedState(true));
            } catch (BrokenStreamBtException ignored) {
                closeSocket();
            } catch (Exception e) {
                e.printStackTrace();
                closeSocket();
            }
        }
    }

    private void createConnectedSocket() throws BrokenStreamBtException {
        try {
            // mSocket is set before connect, so after a failed connect it still holds the
            // unconnected socket; connect() closes it in its catch, while reconnect() leaves it in
            // place.
            mSocket = new Socket(
                    mBondedDevice.getBluetoothDevice().createRfcommSocketToServiceRecord(SPP_UUID));
            mSocket.socket.connect();
        } catch (IOException ioException) {
            throw new BrokenStreamBtException(ioException);
        }
    }

    private void notifyConnectedStateChanged(Optional<Boolean> stateUpdate) {
        stateUpdate.ifPresent(state -> mListeners.forEach(listener -> {
            if (state) {
                listener.onBondedDeviceConnected(mBondedDevice);
            } else {
                listener.onBondedDeviceDisconnected(mBondedDevice);
            }
        }));
    }

    /**
     * Returns the new state only when it differs; e.g. asking for false while already false gives
     * empty, so repeated breakConnection calls notify once.
     */
    private Optional<Boolean> setConnectedState(boolean state) {
        if (mIsConnected != state) {
            mIsConnected = state;
            return Optional.of(state);
        } else {
            return Optional.empty();
        }
    }

    public void addListener(BtBondedDevice.Listener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    public void beginEstablishingConnection() {
        try (ScopedLock lock = ScopedLock.acquireWrite(mLock)) {
            // Already connected means no loop is started, so initialize on a live link does not
            // add a second one.
            if (!isConnected()) {
                EmptyCompletableObserver observer = new EmptyCompletableObserver();
                mEstablishRetryObservable.subscribe(observer);

                // Replace the previous subscription; dispose of the new one if the holder is already disposed
                AtomicReference current = mEstablishDisposable;
                Disposable previous;
                do {
                    previous = (Disposable) current.get();
                    if (previous == DisposableHelper.DISPOSED) {
                        DisposableHelper.dispose(observer);
                        return;
                    }
                } while (!current.compareAndSet(previous, observer));

                // Disposing the earlier loop after the swap stops a retry that may still be
                // running from a previous call.
                if (previous != null) {
                    previous.dispose();
                }
            }
        }
    }

    /**
     * Unlike connect, listeners are notified after the write lock is released.
     */
    public void breakConnection() {
        Optional<Boolean> stateUpdate;
        try (ScopedLock lock = ScopedLock.acquireWrite(mLock)) {
            stateUpdate = setConnectedState(false);
            closeSocket();
        }

        notifyConnectedStateChanged(stateUpdate);
    }

    @Override
    public void close() {
        // The retry loop is disposed before the link is broken, and the holder stays disposed, so
        // later beginEstablishingConnection calls stop their loop at once.
        mEstablishDisposable.dispose();
        breakConnection();
    }

    /**
     * Counts bytes readable without blocking; the read lock is enough because nothing is consumed.
     */
    public int getBytesAvailable() throws BrokenStreamBtException {
        int result;
        try {
            Lock lock = mLock.readLock();
            lock.lock();
            try {
                //noinspection ConstantConditions -- mSocket is checked in caller, method isValid()
                result = Objects.requireNonNull(mSocket).inputStream.available();
            } finally {
                lock.unlock();
            }
        } catch (IOException ioException) {
            throw new BrokenStreamBtException(ioException);
        }
        return result;
    }

    public boolean isConnected() {
        Lock lock = mLock.readLock();
        lock.lock();
        try {
            return mIsConnected;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Tests the socket rather than mIsConnected, so the synchronize inside connect, sent before
     * the flag is set, passes innerTransmit's check.
     */
    public boolean isValid() {
        Lock lock = mLock.readLock();
        lock.lock();
        try {
            return mSocket != null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the current number and then advances it; e.g. 0 for the sync packet, then 1 for the
     * next command.
     */
    public short nextPacketNumber() {
        try (ScopedLock lock = ScopedLock.acquireWrite(mLock)) {
            return mPacketNumber++;
        }
    }

    /**
     * Blocks until at least one byte arrives while holding the write lock; end of stream becomes
     * BrokenStreamBtException.
     */
    public int read(byte[] buffer) throws BrokenStreamBtException {
        int result;
        try (ScopedLock lock = ScopedLock.acquireWrite(mLock)) {
            //noinspection ConstantConditions -- mSocket is checked in caller, method isValid()
            InputStream inputStream = Objects.requireNonNull(mSocket).inputStream;
            int readBytes = inputStream.read(buffer);

            if (-1 == readBytes) {
                throw new BrokenStreamBtException("End of stream");
            }

            result = readBytes;
        } catch (IOException ioException) {
            throw new BrokenStreamBtException(ioException);
        }

        return result;
    }

    /**
     * Called by BtTransport when a reply times out; the write lock is held through the 1024 ms
     * sleep, so other stream and state calls wait meanwhile.
     */
    public void reconnect() throws BrokenStreamBtException {
        try (ScopedLock lock = ScopedLock.acquireWrite(mLock)) {
            closeSocket();
            BtTransport.interruptibleSleep(RECONNECT_TIMEOUT_MS);
            createConnectedSocket();
        }
    }

    public void removeListener(BtBondedDevice.Listener listener) {
        mListeners.remove(listener);
    }

    /**
     * The whole array is written under the write lock, so frames from different threads do not
     * interleave.
     */
    public void write(byte[] buffer) throws BrokenStreamBtException {
        try (ScopedLock lock = ScopedLock.acquireWrite(mLock)) {
            //noinspection ConstantConditions -- mSocket is checked in caller, method isValid()
            Objects.requireNonNull(mSocket).outputStream.write(buffer);
        } catch (IOException ioException) {
            throw new BrokenStreamBtException(ioException);
        }
    }

    /**
     * Pairs a BluetoothSocket with its input and output streams, fetched once at construction.
     */
    public static class Socket implements AutoCloseable {
        final BluetoothSocket socket;
        final InputStream inputStream;
        final OutputStream outputStream;

        public Socket(BluetoothSocket socket) throws IOException {
            this.socket = socket;
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        }

        private static String closeFailureMessage() {
            return "Could not close the client socket";
        }

        @Override
        public void close() {
            try {
                socket.close();
            } catch (IOException e) {
                String tag = getClass().getName();
                if (RalvitorLog.isLoggable(Log.WARN)) {
                    Log.println(Log.WARN, tag, closeFailureMessage());
                }
            }
        }
    }
}
