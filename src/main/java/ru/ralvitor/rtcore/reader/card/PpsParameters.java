/*
 * Picks the F and D indices from TA1, lowering the D index until the computed speed fits a
 * maximum. getFD packs the result back into one byte, which suits PpsBuilder.setFD.
 */
package ru.ralvitor.rtcore.reader.card;

import java.util.Arrays;
import java.util.List;

public class PpsParameters {

    private final static List<Integer> F_TABLE = Arrays.asList(
            372,
            372,
            558,
            744,
            1116,
            1488,
            1860,
            null,
            null,
            512,
            768,
            1024,
            1563,
            2048);

    private final static List<Integer> D_TABLE = Arrays.asList(
            null,
            1,
            2,
            4,
            8,
            16,
            32,
            64,
            12,
            20
    );

    public static final byte DEFAULT_TA_1 = (byte) 0x11;

    private final byte mFIndex;
    private final byte mDIndex;

    public PpsParameters(byte ta1, int maxSpeedKbitsPerSec, int clkMHz) {
        // The mask keeps 0..15 despite byte sign extension.
        mFIndex = (byte) ((ta1 & 0xF0) >> 4);
        checkFIndex(mFIndex);
        byte curDIndex = (byte) (ta1 & 0x0F);
        checkDIndex(curDIndex);
        // The index is checked before get, because the null entries at 7 and 8 would fail on
        // unboxing.
        final int f = F_TABLE.get(mFIndex);
        final int clkKHz = clkMHz * 1000;
        int curSpeed = D_TABLE.get(curDIndex) * clkKHz / f;
        // Speed is D * clkMHz * 1000 / F in integer math. For example, TA1 0x13 at 4 MHz with a 20
        // limit gives 43 from D=4, then 21 from D=2, then 10 from D=1, which stops at D index 1.
        while (curSpeed > maxSpeedKbitsPerSec && curDIndex > 0) {
            --curDIndex;
            checkDIndex(curDIndex);
            curSpeed = D_TABLE.get(curDIndex) * clkKHz / f;
        }
        mDIndex = curDIndex;
    }

    private static void checkDIndex(byte diIndex) {
        if (diIndex <= 0 || diIndex >= D_TABLE.size()) {
            throw new IllegalStateException("Invalid Di index");
        }
    }

    private static void checkFIndex(byte fiIndex) {
        // Indices 14 and 15 fail the size check, and 7 and 8 hold no F value.
        if (fiIndex < 0 || fiIndex >= F_TABLE.size() || fiIndex == 7 || fiIndex == 8) {
            throw new IllegalStateException("Invalid Fi index");
        }
    }

    public byte getFD() {
        // For example, F index 1 and D index 1 give 0x11, which equals DEFAULT_TA_1.
        return (byte) ((mFIndex << 4) | mDIndex);
    }
}
