/*
 * Describes one reader as the registry uses it. It exposes a card that supplies the ATR and name
 * prefix, and state bits copied into status-change results. It also gives a card-presence check,
 * resource release on removal, and listeners told of resets and state changes.
 */
package ru.ralvitor.rtcore.reader;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.card.Card;
import ru.ralvitor.rtcore.reader.state.ReaderStateEvent;

public interface PcscReader {

    Card getCard();

    interface StateListener {

        void onReaderReset(PcscReader pcscReader, Handle lock);
        void onReaderStateChanged(ReaderStateEvent event);
    }

    String getReaderNamePrefix();

    int getState();
    int getStatus();

    boolean hasCard();

    void closeResources() throws InternalErrorException, NfcException;

    void addStateListener(StateListener listener);

    void removeStateListener(StateListener listener);
}
