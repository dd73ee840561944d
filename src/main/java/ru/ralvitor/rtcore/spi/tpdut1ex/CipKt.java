/*
 * Holds the size limits and layer IDs used when parsing a CIP. It also has two helpers that read
 * length-preceded fields, each led by a single unsigned length byte.
 */
package ru.ralvitor.rtcore.spi.tpdut1ex;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CipKt {
    public static final int MAX_CIP_SIZE = 64;
    private static final int[] ISSUER_ID_LENGTHS = new int[]{3, 4};
    public static final int HISTORICAL_BYTES_MAX_LENGTH = 32;
    public static final int SPI_PHYSICAL_LAYER_ID = 0x01;
    public static final int I2C_PHYSICAL_LAYER_ID = 0x02;

    @NonNull
    public static int[] getISSUER_ID_LENGTHS() {
        return ISSUER_ID_LENGTHS;
    }

    @NonNull
    static byte[] getLengthPrecededByteArray(@NonNull ByteBuffer buffer) {
        // Example: length byte 0x03 followed by AA BB CC gives a 3-byte array and leaves the
        // position after CC. Too few bytes throws BufferUnderflowException.
        byte[] buf = new byte[buffer.get() & 0xFF];
        buffer.get(buf);
        return buf;
    }

    /**
     * Returns a slice starting after the length byte and moves the buffer past the length-preceded data.
     */
    @NonNull
    static ByteBuffer sliceSkipLengthPreceded(@NonNull ByteBuffer buffer) {
        int length = buffer.get() & 0xFF;
        // The slice starts right after the length byte and runs to the parent's limit, not just
        // length bytes. The parent then jumps past the field, and Buffer.position throws
        // IllegalArgumentException if the length goes beyond the limit.
        ByteBuffer slice = buffer.slice();
        ((Buffer) buffer).position(buffer.position() + length);
        return slice;
    }
}
