/*
 * Helpers for T=1 block framing: two methods compute and check a two-byte CRC16 trailer, and one
 * validates an S-block's information length against its type. Both CRC methods lower the buffer's
 * limit by two while the CRC routine runs, so it sees only the bytes before the trailer, then
 * restore the limit; callers therefore pass a limit that already includes the trailer.
 */
package ru.ralvitor.rtcore.spi.tpdut1ex;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import formatting.BufferFormatter;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1;

import app.locks.Crc16;

public final class TpduT1ExImplKt {
    static final void checkCrc16(ByteBuffer byteBuffer) {
        // Absolute read in the buffer's byte order, leaving position alone. Example: with limit 10
        // the expected CRC is taken from bytes 8 and 9.
        short crc16Expected = byteBuffer.getShort(byteBuffer.limit() - 2); // last two bytes of block are CRC16

        // calculate CRC16
        ((Buffer) byteBuffer).limit(byteBuffer.limit() - 2);
        // In the example the CRC is computed with the limit at 8, and the limit returns to 10
        // before the comparison and the hex dump.
        short crc16Calculated = Crc16.crc16(byteBuffer);
        ((Buffer) byteBuffer).limit(byteBuffer.limit() + 2);

        if (crc16Expected != crc16Calculated) {
            throw new IllegalStateException("Original CRC16 " + BufferFormatter.toHex((ByteBuffer) ByteBuffer.allocate(2).putShort(crc16Expected)) + " is not equal to calculated " + BufferFormatter.toHex((ByteBuffer) ByteBuffer.allocate(2).putShort(crc16Calculated)) + ", buffer: " + BufferFormatter.toHex(byteBuffer));
        }
    }

    public static final ByteBuffer putCrc16(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "<this>");

        // Example: position 6 and limit 7 leave one byte, so this throws before the limit is
        // touched.
        if (byteBuffer.limit() - byteBuffer.position() < 2) {
            throw new IllegalStateException("No space to put CRC16: position " + byteBuffer.position() + " with limit " + byteBuffer.limit());
        }

        // calculate CRC16
        ((Buffer) byteBuffer).limit(byteBuffer.limit() - 2);
        short crc16 = Crc16.crc16(byteBuffer);
        ((Buffer) byteBuffer).limit(byteBuffer.limit() + 2);

        // Relative putShort writes two bytes at the current position and advances it; the same
        // buffer comes back, which allows chaining.
        ByteBuffer buffer = byteBuffer.putShort(crc16);
        Intrinsics.checkNotNullExpressionValue(buffer, "putShort(crc16)");

        return buffer;
    }

    private static final byte PCB_RESPONSE_BIT_MASK = 0b0010_0000;
    public static final int PROLOGUE_LENGTH = 4;

    /**
     * RESYNCH, ABORT, RELEASE and SWR must carry nothing; WTX exactly one byte; IFS one or two;
     * CIP none as a request and 1 to MAX_CIP_RESPONSE_LENGTH bytes as a response. Other values of
     * either enum pass unchecked, while a type of neither class, null included, raises
     * IllegalStateException.
     */
    static final void checkInformationLength(ITpduT1.ISBlockType isBlockType, byte[] information, boolean isResponse) {
        if (isBlockType instanceof ITpduT1.SBlockType) {
            if (isBlockType == ITpduT1.SBlockType.RESYNCH || isBlockType == ITpduT1.SBlockType.ABORT) {
                if (information.length != 0) {
                    throw new IllegalArgumentException("Info in S-block of type " + isBlockType + " shall be 0 byte long, but is: " + information.length);
                }
            } else if (isBlockType == ITpduT1.SBlockType.WTX) {
                if (information.length != 1) {
                    throw new IllegalArgumentException("Info in S-block of type " + isBlockType + " shall be 1 byte long, but is: " + information.length);
                }
            } else if (isBlockType == ITpduT1.SBlockType.IFS) {
                if (information.length != 1 && information.length != 2) {
                    throw new IllegalArgumentException("Info in S-block of type " + isBlockType + " shall be 1 or 2 byte long, but is: " + information.length);
                }
            }
        } else if (isBlockType instanceof SBlockTypeEx) {
            if (isBlockType == SBlockTypeEx.RELEASE || isBlockType == SBlockTypeEx.SWR) {
                if (information.length != 0) {
                    throw new IllegalArgumentException("Info in S-block of type " + isBlockType + " shall be 0 byte long, but is: " + information.length);
                }
            } else if (isBlockType == SBlockTypeEx.CIP) {
                if (isResponse) {
                    // A 65-byte response fails the upper bound and an empty one fails the
                    // emptiness test; 1 and 64 both pass.
                    if (information.length == 0 || Integer.compareUnsigned(information.length, MAX_CIP_RESPONSE_LENGTH) > 0) {
                        throw new IllegalArgumentException("Info in S-block of type " + isBlockType + " response shall be up to " + MAX_CIP_RESPONSE_LENGTH + " byte long and not empty, but is: " + information.length);
                    }
                } else {
                    if (information.length != 0) {
                        throw new IllegalArgumentException("Info in S-block of type " + isBlockType + " request shall be 0 byte long, but is: " + information.length);
                    }
                }
            }
        } else {
            throw new IllegalStateException("Unknown S-block type: " + isBlockType);
        }
    }

    private static final int MAX_CIP_RESPONSE_LENGTH = 64;
    private static final byte DEFAULT_NAD = 0b0010_0001;
    public static final int MAX_INFORMATION_LENGTH = 4089;
}
