package ru.ralvitor.rtcore.reader.state;

import java.nio.ByteBuffer;

/** A reader's state as getStatusChange reports it: name, ATR and PC/SC state bits. */
public class ReaderState {
    public final String name;
    public final ByteBuffer atr;
    public int state;

    public ReaderState(String name, ByteBuffer atr, int state) {
        this.name = name;
        this.atr = atr;
        this.state = state;
    }
}
