/*
 * Builds a PPS request frame in a buffer of at most six bytes. The frame holds PPSS, then a byte
 * with the protocol number's low four bits, then an optional byte set through setFD, then a
 * checksum from Utils.xorChecksum. Each call of build writes into the same buffer.
 */
package ru.ralvitor.rtcore.reader.card;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import util.Utils;

public class PpsBuilder {

    private static final int PPS_MAX_SIZE = 6;
    public static final byte PPSS = (byte) 0xFF;

    private final byte mTransmissionProtocolNumber;
    private final ByteBuffer mData = ByteBuffer.allocate(PPS_MAX_SIZE);
    private Byte mPps1;

    public PpsBuilder(byte transmissionProtocolNumber) {
        mTransmissionProtocolNumber = transmissionProtocolNumber;
    }

    private static byte calcPck(ByteBuffer buf) {
        return Utils.xorChecksum(buf);
    }

    public PpsBuilder setFD(byte index) {
        mPps1 = index;
        return this;
    }

    public ByteBuffer build() {
        mData.put(PPSS);
        // Only the low nibble survives; for example, 0x11 becomes 0x01.
        mData.put((byte) (mTransmissionProtocolNumber & 0x0F));
        if (mPps1 != null) {
            mData.put(mPps1);
            // Once that byte is written, the mask from Utils.bitMask(5, true) is ORed into the
            // byte at index 1.
            mData.put(1, (byte) (mData.get(1) | Utils.bitMask(5, true)));
        }
        mData.put(calcPck(mData));
        ((Buffer) mData).limit(mData.position());
        ((Buffer) mData).position(0);
        return mData;
    }
}
