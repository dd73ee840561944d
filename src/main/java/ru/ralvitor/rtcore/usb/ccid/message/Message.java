package ru.ralvitor.rtcore.usb.ccid.message;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A CCID bulk message: a 10-byte header (type, little-endian data length, slot, sequence, then
 * status and error in responses) and its data.
 */
public class Message {
    protected ByteBuffer mBuffer;

    public ByteBuffer getBuffer() {
        return mBuffer;
    }

    public byte getSlot() {
        return mBuffer.get(5);
    }

    public byte getSequence() {
        return mBuffer.get(6);
    }

    public byte getStatus() {
        return mBuffer.get(7);
    }

    public byte getError() {
        return mBuffer.get(8);
    }

    public int getDataLength() {
        return mBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN).getInt(1);
    }

    /** The data after the header, as a view starting at 0. */
    public ByteBuffer getData() {
        ByteBuffer data = mBuffer.duplicate();
        data.limit(10 + getDataLength()).position(10);
        return data.slice();
    }
}
