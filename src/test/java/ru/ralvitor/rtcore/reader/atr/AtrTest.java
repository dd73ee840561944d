/*
 * Checks Atr.parse on short byte sequences: the protocol offered in TD1, the IFSC from TA3 or its
 * default, TB3, the recognition check on historical bytes, and refusal of truncated or wrongly
 * started input.
 */
package ru.ralvitor.rtcore.reader.atr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Optional;

import org.junit.Test;

public class AtrTest {
    /**
     * Values keep only their low byte. flip sets the limit to the bytes written and the position
     * to 0 before parsing.
     */
    private static Atr parse(int... bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
        for (int b : bytes) buffer.put((byte) b);
        return Atr.parse(buffer.flip());
    }

    @Test
    public void interfaceBytesHistoricalBytesAndTck() {
        // TD1 = 0x81 offers T=1, TD2 = 0x31 brings TA3 (IFSC 0xFE) and TB3; then "ECP" and TCK.
        Atr atr = parse(0x3B, 0x83, 0x81, 0x31, 0xFE, 0x45, 0x45, 0x43, 0x50, 0x00);
        assertEquals(1, atr.getFirstOfferedProtocol());
        assertEquals((byte) 0xFE, atr.getIfsc());
        assertEquals(Optional.of((byte) 0x45), atr.getTB(3));
        assertTrue(atr.isRalvitorAtr());
        // The initial byte is 0x3F and the last historical byte is 0x51 instead of 0x50, and the
        // check returns false.
        assertFalse(parse(0x3F, 0x03, 0x45, 0x43, 0x51).isRalvitorAtr());
        // With no TA3, the default IFSC is returned.
        assertEquals(Atr.DEFAULT_IFSC, parse(0x3B, 0x00).getIfsc());
    }

    @Test
    public void malformedAtrsAreRefused() {
        // TS alone, with no T0, is refused.
        assertThrows(Atr.AtrParsingException.class, () -> parse(0x3B));
        // 0x3A is not accepted as the initial byte.
        assertThrows(Atr.AtrParsingException.class, () -> parse(0x3A, 0x00));
        // T0 promises three historical bytes, but only one follows.
        assertThrows(Atr.AtrParsingException.class, () -> parse(0x3B, 0x03, 0x45));
    }
}
