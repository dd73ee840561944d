/*
 * Builds and parses T=1 frames whose bytes live in a read-only ByteBuffer, laid out as NAD, PCB,
 * LEN, INFO and a one-byte checksum from Utils.xorChecksum. Each builder writes the frame into a
 * buffer sized exactly PROLOGUE_LENGTH + info + 1. parse validates incoming bytes. All of them end
 * in the private constructor, which rejects an over-long info, an R-block with info, and an
 * S-block whose info does not suit its type. The getters then read NAD, PCB and LRC at fixed
 * positions in the stored buffer.
 */
package ru.ralvitor.rtcore.usb.ccid.tpdut1;

import static ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1.pcbIBlock;
import static ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1.pcbRBlock;
import static ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1.pcbSBlock;
import static ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1.splitInfo;
import static strings.FormatUtils.format;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.Utils;

class TpduT1Impl implements TpduT1 {
    private static final int PROLOGUE_LENGTH = 3;
    /**
     * The payload is kept separately from the raw frame, so getInfo does not have to slice the
     * buffer.
     */
    private final byte[] mInfo;
    private final ByteBuffer mRawTpdu;

    private TpduT1Impl(final @NonNull byte[] info, final @NonNull ByteBuffer rawTpdu) {
        mInfo = Objects.requireNonNull(info);
        // The position is reset to zero because builders hand over a buffer positioned after the
        // checksum and parse hands over one positioned at its end. mRawTpdu must be assigned
        // before the checks below, since getType reads the PCB from it.
        mRawTpdu = rawTpdu.asReadOnlyBuffer();
        ((Buffer) mRawTpdu).position(0);
        checkInformationLength(mInfo);

        // R-block is not expected to have information field
        if (Type.R_BLOCK == getType() && info.length != 0) {
            throw new IllegalArgumentException("R-block cannot contain information field");
        }

        if (Type.S_BLOCK == getType()) {
            // getSBlockType throws IllegalStateException first if the S-block type bits match no
            // SBlockType.
            checkSBlockInformationLength(info, getSBlockType());
        }
    }

    /**
     * Algorithm to split the <i>data</i> in I-blocks is producing blocks of the same size except
     * the last block. The last block size might be shorter than the others.
     */
    public static @NonNull List<TpduT1> buildIBlocks(final @NonNull byte[] data, final @NonNull ParametersT1 params) {
        final List<TpduT1> iBlocks = new ArrayList<>();
        // ifsc sets the chunk size. For example, 300 bytes with ifsc 254 give chunks of 254 and 46
        // bytes. An ifsc above 254 fails in iBlock's length check.
        final List<byte[]> infoBlocks = splitInfo(data, params.ifsc);
        for (int i = 0; i < infoBlocks.size(); ++i) {
            final byte[] infoBlock = infoBlocks.get(i);
            // One sequence number is drawn per block in order, so the supplier advances once for
            // each block produced.
            final boolean sequenceNumber = params.sequenceSupplier.getNextT1SequenceNumber();
            // Every block except the last sets the more-data bit, which chains the blocks. A
            // single or empty payload gives one block with the bit clear.
            final boolean moreData = i != infoBlocks.size() - 1;
            iBlocks.add(iBlock(infoBlock, sequenceNumber, moreData));
        }
        return iBlocks;
    }

    /**
     * Build R-block frame. R-block frame is just a prologue with zero length field.
     */
    public static @NonNull TpduT1 buildRBlock(final boolean sequenceNumber, final @NonNull RBlockType rBlockType) {
        // Four bytes hold NAD, PCB, a LEN of zero and the checksum.
        final ByteBuffer tpdu = ByteBuffer.allocate(PROLOGUE_LENGTH + 1);
        tpdu.put(nad())
                .put(pcbRBlock(sequenceNumber, rBlockType))
                .put((byte) 0);
        // The checksum byte is computed over the three bytes already written and appended last;
        // the constructor rewinds the buffer.
        tpdu.put(Utils.xorChecksum(tpdu));
        return new TpduT1Impl(new byte[0], tpdu);
    }

    public static @NonNull TpduT1 buildSBlock(
            final @NonNull byte[] info, final boolean response, final @NonNull SBlockType isBlockType) {
        // The info is validated before the buffer is allocated, so an invalid request throws
        // before any frame is built.
        checkSBlockInformationLength(info, isBlockType);
        final ByteBuffer tpdu = ByteBuffer.allocate(PROLOGUE_LENGTH + info.length + 1);
        tpdu.put(nad())
                .put(pcbSBlock(response, isBlockType))
                .put((byte) info.length)
                .put(info);
        tpdu.put(Utils.xorChecksum(tpdu));
        return new TpduT1Impl(info, tpdu);
    }

    private static void checkInformationLength(final @NonNull byte[] info) {
        // The limit is 254 because a LEN of 0xFF is rejected as reserved in parse.
        final int maxLength = 254;
        if (info.length > maxLength) {
            throw new IllegalArgumentException("Data cannot fit into T1 block, data size: " + info.length);
        }
    }

    private static void checkSBlockInformationLength(final @NonNull byte[] info, final @NonNull SBlockType sBlockType) {
        switch (sBlockType) {
            case IFS:
            case WTX:
                if (info.length != 1) {
                    throw new IllegalArgumentException("Info in S-block of type " + sBlockType + " shall be "
                            + 1 + " byte long, but is: " + info.length);
                }
                // -1 is the byte 0xFF, so IFS and WTX accept only values 0x01 to 0xFE.
                if (0x00 == info[0] || -1 == info[0]) {
                    throw new IllegalArgumentException("Reserved for future use value in info: " + info[0]);
                }
                break;
            case ABORT:
            case RESYNCH:
                if (info.length != 0) {
                    throw new IllegalArgumentException("Info in S-block of type " + sBlockType + " shall be "
                            + 0 + " byte long, but is: " + info.length);
                }
                break;
            default:
                throw new IllegalArgumentException("Unexpected S-block type: " + sBlockType);
        }
    }

    private static @NonNull TpduT1 iBlock(final @NonNull byte[] info, final boolean sequenceNumber, final boolean moreData) {
        // Checked here, not only in the constructor, because ByteBuffer.allocate and the LEN cast
        // would otherwise run first with an oversized array.
        checkInformationLength(info);
        final ByteBuffer tpdu = ByteBuffer.allocate(PROLOGUE_LENGTH + info.length + 1);
        tpdu.put(nad())
                .put(pcbIBlock(sequenceNumber, moreData))
                .put((byte) info.length)
                .put(info);
        tpdu.put(Utils.xorChecksum(tpdu));
        return new TpduT1Impl(info, tpdu);
    }

    private static byte nad() {
        // Every frame built here uses node address zero.
        return 0;
    }

    public static @NonNull TpduT1 parse(final @NonNull ByteBuffer src) {
        // A slice, so the caller's buffer position is not moved and the frame starts at index zero.
        final ByteBuffer tpdu = src.slice();
        // Only the three prologue bytes are checked here. A frame shorter than its LEN claims
        // fails later in get with a buffer underflow.
        if (tpdu.remaining() < PROLOGUE_LENGTH) {
            throw new IllegalArgumentException("Can not parse prologue fields");
        }

        // Runs over the whole frame including its trailing LRC, which must make the result zero.
        if (Utils.xorChecksum(tpdu) != 0) {
            throw new IllegalArgumentException("LRC is incorrect");
        }

        tpdu.get(); // NAD
        tpdu.get(); // PCB

        // Masking with 0xff turns the signed byte into 0 to 255, so a length such as 200 is not
        // read as negative.
        final int infoLength = tpdu.get() & 0xff; // LEN
        if (0xff == infoLength) {
            throw new IllegalArgumentException(format(infoLength, "Reserved for future use value used in LEN field: "));
        }

        final byte[] info = new byte[infoLength]; // INFO
        tpdu.get(info);

        tpdu.get(); // LRC

        // The source must hold exactly one frame; trailing bytes are rejected.
        if (tpdu.remaining() != 0) {
            throw new IllegalArgumentException("TPDU parsing error");
        }

        return new TpduT1Impl(info, tpdu);
    }

    @Override
    public short getCrc() {
        // Frames here carry only the one-byte LRC trailer, so a CRC cannot be read.
        throw new UnsupportedOperationException("CRC is not supported");
    }

    @Override
    public byte[] getInfo() {
        return mInfo;
    }

    @Override
    public byte getLrc() {
        // The last byte sits at limit - 1 because every stored buffer ends exactly at the
        // checksum.
        return mRawTpdu.get(mRawTpdu.limit() - 1);
    }

    @Override
    public byte getNad() {
        return mRawTpdu.get(NAD_OFFSET);
    }

    @Override
    public byte getPcb() {
        return mRawTpdu.get(PCB_OFFSET);
    }

    @Override
    public @NonNull ByteBuffer getRawTpdu() {
        // The duplicate has its own position and limit, so callers reading it cannot move the
        // stored buffer, and the read-only state prevents writes.
        return mRawTpdu.duplicate();
    }

    @Override
    public SBlockType getSBlockType() {
        if (Type.S_BLOCK != getType()) {
            throw new IllegalStateException("Wrong block type: " + getType());
        }
        // Masking drops the S-block prefix and the response bit, leaving a value that is compared
        // with 0 to 3.
        final byte sBlockType = (byte) (getPcb() & PCB_S_BLOCK_VALUE_MASK);
        for (SBlockType type : SBlockType.values()) {
            if (type.getValue() == sBlockType) {
                return type;
            }
        }
        throw new IllegalStateException(format(sBlockType, "Unknown S-block type: "));
    }
}
