/*
 * Interface for looking up PC/SC readers by name, opening handles to them with a share mode and
 * protocol mask, and querying status changes. Listeners are told when readers are added or
 * removed. Because it extends PcscReaderManager.Listener, an implementation can itself be
 * registered on a PcscReaderManager.
 */
package ru.ralvitor.rtcore.reader;

import java.util.List;
import java.util.Map;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.state.ReaderState;

public interface AllPcscReaderManager extends PcscReaderManager.Listener {

    /**
     * Receives only reader names, not reader objects, on addition and removal.
     */
    public interface Listener {
        void onReaderAdded(String readerName);

        void onReaderRemoved(String readerName);
    }

    void cancel(long context);

    String getReaderName(PcscReader pcscReader);

    void getStatusChange(Map<String, Integer> currentStates, Map<String, ReaderState> resultStates, int flags, long timeout);

    /**
     * Declares each PC/SC failure an open can raise, so callers must handle or pass on all seven.
     */
    Handle open(String readerName, Handle.ShareMode shareMode, int protocols) throws ProtoMismatchException, InvalidHandleException, NfcException, InternalErrorException, SharingViolationException, UnexpectedException, UnsupportedFeatureException;

    boolean addListener(Listener listener);

    PcscReader getReader(String readerName);

    List<String> getReadersNames();

    void removeListener(Listener listener);
}
