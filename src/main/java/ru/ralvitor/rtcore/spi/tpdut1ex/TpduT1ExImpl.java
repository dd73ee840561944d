/*
 * Represents one TPDU-T1-EX block and builds or parses its bytes. A frame is NAD (1 byte), PCB (1
 * byte), a 2-byte information length, the information bytes and a 2-byte CRC, so an empty block is
 * 6 bytes. The Companion builds I-, R- and S-blocks with NAD 0x21 and a CRC added by putCrc16, and
 * its parse checks size, CRC and length before creating an instance. Each instance keeps the
 * information bytes plus a read-only view of the whole frame, from which NAD, PCB and CRC are read
 * by absolute index.
 */
package ru.ralvitor.rtcore.spi.tpdut1ex;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import util.ByteBuffersKt;

import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1;
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ParametersT1;

final public class TpduT1ExImpl implements TpduT1Ex {

    /**
     * Index 0 of the stored frame, read without regard to the buffer's position; PCB is read the
     * same way at index 1.
     */
    @Override
    public byte getNad() {
        return rawTpdu.get(0);
    }

    @Override
    public byte getPcb() {
        return rawTpdu.get(1);
    }

    @Override
    @NonNull
    public byte[] getInfo() {
        return info;
    }

    private final byte[] info;

    @Override
    public byte getLrc() {
        // Frames here end in a 2-byte CRC, so this accessor always throws.
        throw new UnsupportedOperationException("LRC is not supported");
    }

    @Override
    public short getCrc() {
        // The CRC is the last two bytes before the limit, read as a signed short.
        return rawTpdu.getShort(rawTpdu.limit() - 2);
    }

    @Override
    @NonNull
    public ByteBuffer getRawTpdu() {
        // A duplicate shares the content but has its own position and limit, so reading it does
        // not move this block's buffer.
        return rawTpdu.duplicate();
    }

    @NonNull
    private final ByteBuffer rawTpdu;

    private TpduT1ExImpl(@NonNull byte[] info, @NonNull ByteBuffer rawTpdu) {
        this.info = info;
        this.rawTpdu = ByteBuffersKt.toReadOnly(rawTpdu);
        // PCB bit 5 (mask 0x20) marks an S-block carrying information. Only then is the length
        // checked against the S-block type, so a mismatch fails at construction.
        boolean informationFieldPresent = (byte) (getPcb() & (1 << 5)) != 0;
        if (getType() == ITpduT1.Type.S_BLOCK && informationFieldPresent) {
            TpduT1ExImplKt.checkInformationLength(getSBlockType(), info, informationFieldPresent);
        }
    }

    @Override
    @NonNull
    public ITpduT1.ISBlockType getSBlockType() {
        if (getType() != ITpduT1.Type.S_BLOCK) {
            throw new IllegalStateException("Wrong block type: " + getType());
        }
        // The low five bits of PCB select the S-block type; for PCB 0xC3 they give 0x03. Standard
        // types are searched first, then the extension types, and a value matching neither throws.
        byte blockTypeBits = (byte) (0x1F & getPcb());
        ITpduT1.ISBlockType blockType = null;

        for (ITpduT1.SBlockType sBlockType : ITpduT1.SBlockType.values()) {
            if (sBlockType.getValue() == blockTypeBits) {
                blockType = sBlockType;
                break;
            }
        }

        if (blockType == null) {
            for (SBlockTypeEx sBlockTypeEx: SBlockTypeEx.values()) {
                if (sBlockTypeEx.getValue() == blockTypeBits) {
                    blockType = sBlockTypeEx;
                    break;
                }
            }
        }

        if (blockType == null) {
            throw new IllegalStateException("Unknown S-block type: " + blockTypeBits);
        }
        return blockType;
    }

    final public static TpduT1ExImpl.Companion Companion = new TpduT1ExImpl.Companion();

    @SuppressWarnings("PrivateInnerClass")
    public static final class Companion {

        private Companion() {
        }

        private byte nad() {
            // Every block built here uses NAD 0x21.
            return 0x21;
        }

        @NonNull
        private TpduT1Ex iBlock(
                @NonNull byte[] info,
                boolean sequenceNumber,
                boolean chaining
        ) {
            // 4089 is the largest information length; with 6 bytes of header and CRC, a frame is
            // at most 4095 bytes.
            if (info.length > 4089) {
                throw new IllegalArgumentException("Data cannot fit into T1Ex block, " +
                        "data size: " + info.length);
            }
            // The allocation leaves 2 bytes after the info for the CRC. The length is written
            // big-endian, the default order of ByteBuffer.allocate.
            ByteBuffer buffer = ByteBuffer.allocate(6 + info.length)
                    .put(nad())
                    .put(ITpduT1.pcbIBlock(sequenceNumber, chaining))
                    .putShort((short) info.length)
                    .put(info);

            buffer = TpduT1ExImplKt.putCrc16(buffer);

            return new TpduT1ExImpl(info, buffer);
        }

        @NonNull
        public List<TpduT1Ex> buildIBlocks(@NonNull byte[] info, @NonNull ParametersT1 parametersT1) {
            // Splits info into chunks sized by ifsc, and every chunk but the last sets the
            // chaining flag, so three chunks give true, true, false. Each block takes the next
            // number from the shared sequence supplier, so building advances that state.
            List<byte[]> infoBlocks = ITpduT1.splitInfo(info, parametersT1.ifsc);
            ArrayList<TpduT1Ex> blocks = new ArrayList<>();
            int blockIndex = 0;
            for (byte[] block : infoBlocks) {
                boolean sequenceNumber = parametersT1.sequenceSupplier.getNextT1SequenceNumber();
                boolean hasMoreInfo = blockIndex != infoBlocks.size() - 1;
                blocks.add(iBlock(block, sequenceNumber, hasMoreInfo));
                blockIndex++;
            }
            return blocks;
        }

        @NonNull
        public TpduT1Ex parse(@NonNull ByteBuffer tpdu) {
            ByteBuffer newTpdu = ByteBuffersKt.toReadOnly(tpdu);
            // 6 bytes is the smallest frame: header plus CRC with no information.
            if (newTpdu.remaining() < 6) {
                throw new IllegalArgumentException("Minimum TPDU length is "
                        + 6 + ", but has " + newTpdu.remaining());
            }
            // The CRC is verified over the raw frame before any field is read.
            TpduT1ExImplKt.checkCrc16(newTpdu);
            // Skip NAD and PCB, then read the information length
            newTpdu.position(2);
            int l = newTpdu.getShort() & 0xFFFF;
            if (l > 4089) {
                throw new IllegalArgumentException("Length cannot be greater than 4089: " + l);
            }
            // After the length field, exactly the information plus 2 CRC bytes must remain; a
            // 10-byte frame with length 4 leaves 6 and passes.
            if (newTpdu.remaining() != l + 2) {
                throw new IllegalArgumentException("TPDU parsing error");
            }

            byte[] info = new byte[l];
            newTpdu.get(info);
            return new TpduT1ExImpl(info, newTpdu);
        }

        @NonNull
        public TpduT1Ex buildRBlock(boolean sequenceNumber, @NonNull ITpduT1.RBlockType type) {
            // An R-block carries no information: its length is 0 and the frame is 6 bytes.
            ByteBuffer buffer = ByteBuffer.allocate(6)
                    .put(nad())
                    .put(ITpduT1.pcbRBlock(sequenceNumber, type))
                    .putShort((short) 0);
            buffer = TpduT1ExImplKt.putCrc16(buffer);
            return new TpduT1ExImpl(new byte[0], buffer);
        }

        @NonNull
        public TpduT1Ex buildSBlock(
                @NonNull byte[] info,
                boolean isResponse,
                @NonNull ITpduT1.ISBlockType sBlockType
        ) {
            // The information length is validated against the S-block type before any bytes are
            // written.
            TpduT1ExImplKt.checkInformationLength(sBlockType, info, isResponse);

            ByteBuffer buffer = ByteBuffer.allocate(6 + info.length)
                    .put(nad())
                    .put(ITpduT1.pcbSBlock(isResponse, sBlockType))
                    .putShort((short) info.length)
                    .put(info);
            buffer = TpduT1ExImplKt.putCrc16(buffer);
            return new TpduT1ExImpl(info, buffer);
        }
    }
}
