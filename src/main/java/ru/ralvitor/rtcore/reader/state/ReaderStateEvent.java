package ru.ralvitor.rtcore.reader.state;

import ru.ralvitor.rtcore.reader.PcscReader;

/** A reader's new state, sent to whoever watches it. */
public class ReaderStateEvent {
    public final PcscReader reader;
    public final int state;

    public ReaderStateEvent(PcscReader reader, int state) {
        this.reader = reader;
        this.state = state;
    }
}
