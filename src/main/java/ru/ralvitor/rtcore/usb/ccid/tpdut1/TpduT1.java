/*
 * Every static here hands its work to TpduT1Impl, so callers build and parse CCID T=1 blocks
 * through this interface alone.
 */
package ru.ralvitor.rtcore.usb.ccid.tpdut1;

import java.nio.ByteBuffer;
import java.util.List;

import ru.ralvitor.rtcore.reader.card.Apdu;

/** A T=1 block of a CCID reader (ISO 7816-3), and its builders. */
public interface TpduT1 extends ITpduT1 {
    @Override
    SBlockType getSBlockType();

    /**
     * The APDU is turned into its bytes first, and TpduT1Impl returns a list of I-blocks built
     * with the IFSC and sequence supplier in parametersT1.
     */
    static List<TpduT1> buildIBlocks(Apdu apdu, ParametersT1 parametersT1) {
        return TpduT1Impl.buildIBlocks(apdu.asBytes(), parametersT1);
    }

    static TpduT1 buildRBlock(boolean sequenceNumber, RBlockType type) {
        return TpduT1Impl.buildRBlock(sequenceNumber, type);
    }

    /**
     * This overload gives the S-block a one-byte information field, as ISO 7816-3 IFS and WTX
     * blocks carry. The next one gives it an empty field.
     */
    static TpduT1 buildSBlock(byte info, boolean response, SBlockType type) {
        return TpduT1Impl.buildSBlock(new byte[] {info}, response, type);
    }

    static TpduT1 buildSBlock(boolean response, SBlockType type) {
        return TpduT1Impl.buildSBlock(new byte[0], response, type);
    }

    static TpduT1 parse(ByteBuffer tpdu) {
        return TpduT1Impl.parse(tpdu);
    }
}
