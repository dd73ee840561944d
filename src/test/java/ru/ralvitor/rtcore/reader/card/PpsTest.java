/*
 * Checks that PpsParameters lowers the FD byte's divider until the rate fits, or throws, and that
 * PpsBuilder appends a checksum.
 */
package ru.ralvitor.rtcore.reader.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;

import org.junit.Test;

public class PpsTest {
    @Test
    public void dividerIsLoweredUntilTheRateFitsAndTheRequestCarriesItsChecksum() {
        // Fi 372 with Di 4 at 4 MHz gives 43 kbit/s, Di 2 gives 21: both above 20, so Di 1 (10 kbit/s).
        assertEquals(0x11, new PpsParameters((byte) 0x13, 20, 4).getFD());
        // A 50 kbit/s limit admits Di 4's 43 kbit/s, so 0x13 stays.
        assertEquals(0x13, new PpsParameters((byte) 0x13, 50, 4).getFD());
        assertThrows(IllegalStateException.class, () -> new PpsParameters((byte) 0x71, 50, 4));
        // 0xFD is FF xor 11 xor 13.
        assertEquals(ByteBuffer.wrap(new byte[] {(byte) 0xFF, 0x11, 0x13, (byte) 0xFD}),
                new PpsBuilder((byte) 1).setFD((byte) 0x13).build());
    }
}
