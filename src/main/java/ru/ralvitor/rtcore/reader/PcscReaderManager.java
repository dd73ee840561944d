/*
 * Describes a source of readers. Through Listener it reports readers appearing and disappearing,
 * naming itself on addition. AllPcscReaderManagerImpl's callbacks take the same arguments and keep
 * that manager, so open can route back to it. open receives the aggregate manager, the reader,
 * share mode and mode, and may fail with any listed exception.
 */
package ru.ralvitor.rtcore.reader;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;

public interface PcscReaderManager {

    interface Listener {

        void onReaderAdded(PcscReader pcscReader, PcscReaderManager pcscReaderManager);

        void onReaderRemoved(PcscReader pcscReader);
    }

    void addListener(Listener listener);

    Handle open(AllPcscReaderManager allPcscReaderManager, PcscReader pcscReader, Handle.ShareMode shareMode, int mode)
            throws InternalErrorException,
            InvalidHandleException,
            NfcException,
            ProtoMismatchException,
            SharingViolationException,
            UnexpectedException,
            UnsupportedFeatureException;
}
