/*
 * Adapts a public RtTransport.PcscReaderObserver to AllPcscReaderManager.Listener. It wraps each
 * reader name it receives in a new RtTransport.PcscReader before forwarding the add or remove
 * event.
 */
package ru.ralvitor.rttransport;

import androidx.annotation.NonNull;

import ru.ralvitor.rtcore.reader.AllPcscReaderManager;

/*package*/ final class ObserverListener implements AllPcscReaderManager.Listener {
    @NonNull
    private final RtTransport.PcscReaderObserver observer;

    /*package*/ ObserverListener(@NonNull RtTransport.PcscReaderObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onReaderAdded(@NonNull String readerName) {
        observer.onReaderAdded(new RtTransport.PcscReader(readerName));
    }

    @Override
    public void onReaderRemoved(@NonNull String readerName) {
        observer.onReaderRemoved(new RtTransport.PcscReader(readerName));
    }
}
