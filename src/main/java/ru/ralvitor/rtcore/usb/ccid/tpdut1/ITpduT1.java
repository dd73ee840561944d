/*
 * Models a T=1 block frame (NAD, PCB, LEN, INFO, then an LRC or CRC trailer) and encodes and
 * decodes its PCB byte. The static pcb* helpers build a PCB by OR-ing a block-type prefix from
 * PcbMask with flag bits from bitMask and a type value. The default methods read the same byte
 * back: getType classifies it first, and each default decoder calls getType and throws
 * IllegalStateException when that block type lacks the requested field. splitInfo cuts a payload
 * into info-sized chunks for chained I-blocks.
 */
package ru.ralvitor.rtcore.usb.ccid.tpdut1;

import static strings.FormatUtils.format;
import static util.Utils.bitMask;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public interface ITpduT1 {
    int LRC_LENGTH = 1;
    int CRC_LENGTH = 2;

    int NAD_OFFSET = 0;
    int PCB_OFFSET = 1;

    int PCB_BLOCK_TYPE_MASK = 0b11000000; // bits 8 - 7: I-block = 00; R-block = 10; S-block = 11
    /**
     * After the type bits are stripped, these masks keep the bits that getRBlockType and
     * getSBlockType compare against the enum values.
     */
    int PCB_R_BLOCK_VALUE_MASK = 0b00101111;
    int PCB_S_BLOCK_VALUE_MASK = 0b00011111;

    enum PcbMask {
        I_BLOCK((byte) 0x00),
        R_BLOCK((byte) 0x80),
        S_BLOCK((byte) 0xC0);

        private final byte mValue;

        PcbMask(final byte value) {
            mValue = value;
        }

        public byte getValue() {
            return mValue;
        }
    }

    /**
     * The I_BLOCK prefix is zero, so the result holds only the two flag bits that bitMask
     * contributes.
     */
    static byte pcbIBlock(final boolean sequenceNumber, final boolean moreData) {
        return (byte) (PcbMask.I_BLOCK.getValue() | bitMask(7, sequenceNumber) | bitMask(6, moreData));
    }

    /**
     * The rBlockType value is OR-ed in unshifted, so it must fit within the low bits that
     * PCB_R_BLOCK_VALUE_MASK keeps.
     */
    static byte pcbRBlock(final boolean sequenceNumber, final RBlockType rBlockType) {
        return (byte) (PcbMask.R_BLOCK.getValue() | bitMask(5, sequenceNumber) | rBlockType.getValue());
    }

    /**
     * The response flag shares bitMask(6, ...) with the I-block more-data flag; hasResponseBit
     * reads it back only after getType confirms an S-block.
     */
    static byte pcbSBlock(final boolean response, @NonNull final ISBlockType sBlockType) {
        return (byte) (PcbMask.S_BLOCK.getValue() | bitMask(6, response) | sBlockType.getValue());
    }

    /**
     * Algorithm to split the <i>info</i> in blocks is producing blocks of the same size except
     * the last block. The last block size might be shorter than the others.
     * Empty <i>info</i> produces a single empty block.
     */
    static @NonNull List<byte[]> splitInfo(final @NonNull byte[] info, final int blockSize) {
        // Each chunk is a new copy made with copyOfRange, so changing a block later does not
        // affect info.
        final List<byte[]> blocks = new ArrayList<>();
        int start = 0;
        while (true) {
            // For example, 10 bytes with blockSize 4 give end values 4, 8 and 10, so the chunks
            // are 4, 4 and 2 bytes long. A positive blockSize is needed for end to move forward.
            final int end = start + Math.min(info.length - start, blockSize);
            blocks.add(Arrays.copyOfRange(info, start, end));
            if (end >= info.length) {
                return blocks;
            }
            start = end;
        }
    }

    enum RBlockType {
        ACKNOWLEDGEMENT(0),
        RC_PARITY_ERROR(1),
        OTHER_ERROR(2),
        ;

        private final byte mValue;

        RBlockType(final int value) {
            mValue = (byte) value;
        }

        /**
         * Does a linear search over the three values; any masked PCB value other than 0, 1 or 2
         * ends in IllegalStateException.
         */
        public static @NonNull RBlockType byValue(final byte value) {
            for (RBlockType rBlockType : RBlockType.values()) {
                if (rBlockType.mValue == value) {
                    return rBlockType;
                }
            }
            throw new IllegalStateException(format(value, "Unknown R-block type: "));
        }

        public byte getValue() {
            return mValue;
        }
    }

    interface ISBlockType {
        byte getValue();
    }

    enum SBlockType implements ISBlockType {
        RESYNCH(0),
        IFS(1),
        ABORT(2),
        WTX(3);

        private final byte mValue;

        SBlockType(final int value) {
            mValue = (byte) value;
        }

        @Override
        public byte getValue() {
            return mValue;
        }
    }

    enum Type {
        I_BLOCK,
        R_BLOCK,
        S_BLOCK
    }

    byte getNad();

    byte getPcb();

    byte[] getInfo();

    short getCrc();

    byte getLrc();

    ByteBuffer getRawTpdu();

    /**
     * Both sides are bytes, so (byte) 0x80 and (byte) 0xC0 compare correctly as negative values.
     * Top bits 00, and also 01, fall through to I_BLOCK.
     */
    default Type getType() {
        final byte pcbMasked = (byte) (getPcb() & PCB_BLOCK_TYPE_MASK);
        if (PcbMask.R_BLOCK.getValue() == pcbMasked) {
            return Type.R_BLOCK;
        } else if (PcbMask.S_BLOCK.getValue() == pcbMasked) {
            return Type.S_BLOCK;
        } else {
            return Type.I_BLOCK;
        }
    }

    /**
     * Sequence number bit may be defined for I-block and R-block only.
     */
    default boolean getSequenceNumberBit() {
        // Each block type keeps its sequence bit in a different position, so the mask is chosen
        // after classifying the block; an S-block throws.
        switch (getType()) {
            case I_BLOCK:
                return (getPcb() & bitMask(7, true)) != 0;
            case R_BLOCK:
                return (getPcb() & bitMask(5, true)) != 0;
            default:
                throw new IllegalStateException("Sequence number bit is present only in I-block and R-block");
        }
    }

    default boolean hasMoreDataBit() {
        if (Type.I_BLOCK != getType()) {
            throw new IllegalStateException("More data bit is present only in I-block");
        }
        return (getPcb() & bitMask(6, true)) != 0;
    }

    default boolean hasResponseBit() {
        if (Type.S_BLOCK != getType()) {
            throw new IllegalStateException("Response bit is present only in S-block");
        }
        return (getPcb() & bitMask(6, true)) != 0;
    }

    default RBlockType getRBlockType() {
        if (Type.R_BLOCK != getType()) {
            throw new IllegalStateException("Wrong block type: " + getType());
        }
        // Masking with PCB_R_BLOCK_VALUE_MASK drops the R-block prefix before byValue matches the
        // remaining bits.
        return RBlockType.byValue((byte) (getPcb() & PCB_R_BLOCK_VALUE_MASK));
    }

    ISBlockType getSBlockType();
}
