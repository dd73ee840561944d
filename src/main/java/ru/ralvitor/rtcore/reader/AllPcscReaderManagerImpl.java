/*
 * Merges readers reported by several PcscReaderManager sources into one registry keyed by
 * generated names, and answers PC/SC-style queries over it. Source managers call onReaderAdded and
 * onReaderRemoved. These assign each reader the lowest free index, store it in mReaderDatas, post
 * Listener callbacks to the main thread and wake PnP watchers. getStatusChange compares the
 * requested readers with the caller's known states and blocks on a ReaderStateMonitor only when
 * nothing differs; cancel sends a state id to such monitors. open routes a name back to the
 * manager that reported the reader. Every access to mReaderDatas and mListeners happens under the
 * instance lock.
 */
package ru.ralvitor.rtcore.reader;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import util.ThreadUtils;

import collection.CompactSet;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnknownReaderException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.state.CancelNotifier;
import ru.ralvitor.rtcore.reader.state.PcscReaderNotifier;
import ru.ralvitor.rtcore.reader.state.PnpNotifier;
import ru.ralvitor.rtcore.reader.state.ReaderState;
import ru.ralvitor.rtcore.reader.state.ReaderStateEvent;
import ru.ralvitor.rtcore.reader.state.ReaderStateMonitor;

import logging.LogUtils;

public class AllPcscReaderManagerImpl implements AllPcscReaderManager {

    /**
     * Registered listeners. A false result from add marks a duplicate, which addListener reports
     * without replaying any readers.
     */
    private final Set<Listener> mListeners = new CompactSet(0);
    /**
     * Registered readers keyed by generated name (card prefix, a space, then the index).
     */
    private final Map<String, ReaderData> mReaderDatas = new HashMap<>();

    /**
     * Shared by every getStatusChange call: each pending ReaderStateMonitor is subscribed here for
     * the length of its call, and cancel publishes a state id to all of them.
     */
    private final CancelNotifier mCancelNotifier = new CancelNotifier();
    /**
     * Published on every reader addition and removal, but it reaches only calls that asked for the
     * PnP pseudo-reader.
     */
    private final PnpNotifier mPnpNotifier = new PnpNotifier();

    /**
     * Replays each reader already known to a newly added listener as a kind 0 task, so it learns
     * the same names earlier listeners did. Tasks are posted, so they run on the main thread, not
     * inside this call.
     */
    @Override
    public boolean addListener(Listener listener) {
        synchronized (this) {
            if (!mListeners.add(listener)) {
                return false;
            }

            for (ReaderData readerData : mReaderDatas.values()) {
                ThreadUtils.postToMainThread(new ListenerTask(listener, readerData, 0));
            }

            return true;
        }
    }

    /**
     * Not synchronized, so it can run while another thread is blocked in getStatusChange. The id
     * goes to every monitor, each created with the stateId of its own call.
     */
    @Override
    public void cancel(long stateId) {
        mCancelNotifier.notifyObservers(stateId);
    }

    @Override
    public synchronized PcscReader getReader(String readerName) {
        return requireReaderData(readerName).reader;
    }

    @SneakyThrows
    @Override
    public synchronized String getReaderName(PcscReader reader) {
        Optional<ReaderData> readerDataOptional = findReaderData(reader);
        if (!readerDataOptional.isPresent()) {
            throw new UnknownReaderException("Unknown reader: "
                    + reader.getCard().getReaderNamePrefix() + " " + reader);
        } else {
            return readerDataOptional.get().readerName;
        }
    }

    @Override
    public synchronized List<String> getReadersNames() {
        // Returns a copy, so callers can iterate while readers come and go.
        return new ArrayList<>(mReaderDatas.keySet());
    }

    /**
     * Writes one entry per key of states into outReaderStates, adding 0x2 where a reader differs
     * from the caller's value. An unregistered name throws UnknownReaderException after earlier
     * entries have been written; the finally block still drops every subscription.
     */
    @SneakyThrows
    @Override
    public void getStatusChange(
            Map<String, Integer> states,
            Map<String, ReaderState> outReaderStates,
            int timeoutMillis,
            long stateId) {
        ReaderStateMonitor readerStateMonitor = new ReaderStateMonitor(this, stateId);
        try {
            readerStateMonitor.subscribe(mCancelNotifier);

            boolean stateChanged = false;
            for (Map.Entry<String, Integer> currentReaderState : states.entrySet()) {
                String readerName = currentReaderState.getKey();
                int currentState = currentReaderState.getValue();
                // Clears bits 0x2 and 0x4 so they never count as a difference. A caller passing
                // 0x22 for a reader in state 0x20 sees no change.
                int currentStateWithoutChangedOrUnknown = currentState & ~0x6;

                // Bit 0x1 marks a reader the caller ignores; it is reported back without being watched
                if ((currentState & 0x1) != 0) {
                    outReaderStates.put(readerName, new ReaderState(
                            readerName, ByteBuffer.allocate(0), 0x1));
                    continue;
                }

                ReaderState readerState;
                // The PnP pseudo-reader is reported with an empty ATR and state 0, so any caller
                // value other than 0 after masking counts as changed.
                if (readerName.equals("\\\\?PnP?\\Notification")) {
                    readerStateMonitor.subscribe(mPnpNotifier);
                    readerState = new ReaderState(readerName, ByteBuffer.allocate(0), 0);
                } else {
                    ReaderData data = requireReaderData(readerName);

                    PcscReader pcscReader = data.reader;
                    // Each watched reader gets its own notifier, released by unsubscribeAll in the
                    // finally block.
                    readerStateMonitor.subscribe(new PcscReaderNotifier(pcscReader));
                    readerState = new ReaderState(data.readerName,
                            pcscReader.getCard().getAtr().getRawAtr(),
                            pcscReader.getState());
                }

                // Example: the caller passes 0x10 and the reader is in 0x20, so 0x22 is reported
                // and the wait is skipped.
                if (currentStateWithoutChangedOrUnknown != readerState.state) {
                    readerState.state = readerState.state | 0x2;
                    stateChanged = true;
                }
                outReaderStates.put(readerName, readerState);
            }

            // allReadersIgnored is true for an empty map, so an empty request also returns without
            // waiting.
            if (!stateChanged && !allReadersIgnored(states)) {
                readerStateMonitor.waitForEvent(outReaderStates, timeoutMillis);
            }
        } finally {
            readerStateMonitor.unsubscribeAll();
        }
    }

    @Override
    public synchronized void onReaderAdded(PcscReader pcscReader, PcscReaderManager pcscReaderManager) {
        LogUtils.info(this.getClass().getName(), new LogMessageSupplier(1, pcscReader));

        if (findReaderData(pcscReader).isPresent()) {
            throw new RuntimeException("PcscReader is already present: " + pcscReader);
        }

        ReaderData readerData;
        try {
            // Keeps the checked catch clause below legal
            if (false) {
                throw (PcscException) null;
            }
            // getAvailableIndex runs under the same lock as the put below, so two readers cannot
            // claim one index.
            readerData = new ReaderData(pcscReader, pcscReaderManager, getAvailableIndex());
        } catch (PcscException e) {
            throw new RuntimeException(e);
        }
        mReaderDatas.put(readerData.readerName, readerData);

        for (Listener listener : mListeners) {
            ThreadUtils.postToMainThread(new ListenerTask(listener, readerData, 1));
        }

        mPnpNotifier.notifyObservers(new ReaderStateEvent(pcscReader, pcscReader.getState()));
    }

    /**
     * An unregistered reader is ignored. A failure to close its resources is only logged at INFO,
     * and the entry is still removed. Listeners get kind 2 tasks carrying the name, because the
     * ReaderData is gone by then.
     */
    @Override
    public synchronized void onReaderRemoved(PcscReader pcscReader) {
        LogUtils.info(this.getClass().getName(), new LogMessageSupplier(0, pcscReader));

        findReaderData(pcscReader).ifPresent(readerData -> {
            String readerName = readerData.readerName;
            try {
                readerData.close();
            } catch (PcscException e) {
                String tag = this.getClass().getName();
                if (LogUtils.isLoggable(Log.INFO)) {
                    Log.println(Log.INFO, tag, describeCloseFailure() + "\n" + Log.getStackTraceString(e));
                }
            }

            // Wakes getStatusChange calls that subscribed to the PnP pseudo-reader. Sent while the
            // reader is still in the map, as the monitor looks its name up.
            mPnpNotifier.notifyObservers(new ReaderStateEvent(pcscReader, pcscReader.getState()));
            mReaderDatas.remove(readerName);
            for (Listener listener : mListeners) {
                ThreadUtils.postToMainThread(new ListenerTask(listener, readerName, 2));
            }
        });
    }

    /**
     * Delegates to the PcscReaderManager that reported this reader and passes this manager along.
     * The lock is held for the whole open, so registry changes wait for it.
     */
    @Override
    public synchronized Handle open(String readerName, Handle.ShareMode shareMode, int mode)
            throws InternalErrorException,
            InvalidHandleException,
            NfcException,
            ProtoMismatchException,
            SharingViolationException,
            UnexpectedException,
            UnsupportedFeatureException {
        ReaderData readerData = requireReaderData(readerName);

        Handle handle = readerData.pcscReaderManager.open(this, readerData.reader, shareMode, mode);
        LogUtils.debug(this.getClass().getName(), new LogMessageSupplier(2, handle));

        return handle;
    }

    @Override
    public synchronized void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    private synchronized Optional<ReaderData> findReaderData(PcscReader pcscReader) {
        // Linear scan by equals over a copy of the values.
        for (ReaderData readerData : new ArrayList<>(mReaderDatas.values())) {
            if (readerData.reader.equals(pcscReader)) {
                return Optional.of(readerData);
            }
        }
        return Optional.empty();
    }

    @SneakyThrows
    private synchronized ReaderData requireReaderData(String readerName) {
        ReaderData readerData = mReaderDatas.get(readerName);
        if (readerData == null) {
            throw new UnknownReaderException("Unknown reader: " + readerName);
        }
        return readerData;
    }

    /**
     * Returns the smallest positive index not in use, so indices freed by removed readers are
     * reused. Indices {1, 3} give max 3 and a start of 4, and the loop finds 2; {1, 2} leave 3; an
     * empty map gives 1.
     */
    private synchronized int getAvailableIndex() {
        if (mReaderDatas.isEmpty()) {
            return 1;
        }

        List<Integer> values = mReaderDatas.values().stream().mapToInt(new ReaderIndexFunction()).boxed().collect(Collectors.toList());

        int index = (int)Collections.max(values) + 1;
        for (int i = 1; i != index; ++i) {
            if (!values.contains(i)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Binds a reader to the manager that reported it and to its index. The name uses the prefix
     * from the reader's card: prefix P with index 2 gives "P 2".
     */
    public static class ReaderData implements AutoCloseable {
        final String readerName;
        final PcscReader reader;
        final PcscReaderManager pcscReaderManager;

        final int index;

        public ReaderData(PcscReader reader, PcscReaderManager pcscReaderManager, int index) {
            this.index = index;

            this.reader = Objects.requireNonNull(reader);
            this.pcscReaderManager = Objects.requireNonNull(pcscReaderManager);

            readerName = reader.getCard().getReaderNamePrefix() + " " + index;
        }

        @Override
        public void close() throws InternalErrorException, NfcException {
            reader.closeResources();
        }
    }

    /**
     * True when every value has bit 0x1 set, and also for an empty map.
     */
    private static boolean allReadersIgnored(Map<String, Integer> states) {
        for (int currentState : states.values()) {
            if ((currentState & 0x1) == 0) {
                return false;
            }
        }
        return true;
    }

    static int getReaderIndex(ReaderData data) {
        return data.index;
    }

    static String describeAddedReader(PcscReader pcscReader) {
        return "onReaderAdded: " + pcscReader;
    }

    static String describeRemovedReader(PcscReader pcscReader) {
        return "onReaderRemoved: " + pcscReader;
    }

    static String describeOpenedHandle(Handle handle) {
        return "opened " + handle;
    }

    private static String describeCloseFailure() {
        return "Cannot close ReaderData";
    }

    static void notifyReaderAdded(AllPcscReaderManager.Listener listener, ReaderData data) {
        listener.onReaderAdded(data.readerName);
    }

    /**
     * Makes the same callback as notifyReaderAdded; only the task kind differs.
     */
    static void notifyExistingReader(AllPcscReaderManager.Listener listener, ReaderData data) {
        listener.onReaderAdded(data.readerName);
    }

    static void notifyReaderRemoved(AllPcscReaderManager.Listener listener, String readerName) {
        listener.onReaderRemoved(readerName);
    }
}
