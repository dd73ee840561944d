/*
 * Fixed 16-byte little-endian frame header with accessors for fields at fixed offsets: length,
 * header version, protocol version, packet id, CRC32, packet number, data length and return code.
 * A new header is pre-filled with its size and both versions; a received one is copied from raw
 * bytes. crc32 checksums the header with its CRC field zeroed, then the payload, and Pid maps the
 * id and return bytes to known values.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import ru.ralvitor.rtcore.bluetooth.device.exception.BadDataBtException;

class Header {
    static final byte PROTOCOL_VERSION = 1;
    /**
     * Also written into the length byte of every new header.
     */
    static final byte HEADER_SIZE = 16;
    static final byte HEADER_VERSION = 1;
    private static final int LENGTH_OFFSET = 0;
    private static final int VERSION_OFFSET = 1;
    private static final int PROTOCOL_VERSION_OFFSET = 2;
    private static final int PID_OFFSET = 3;
    private static final int CRC32_OFFSET = 4;
    private static final int PACKET_NUMBER_OFFSET = 8;
    private static final int DATA_LENGTH_OFFSET = 10;
    /**
     * No accessor touches bytes 13 to 15; they only enter the CRC.
     */
    private static final int RESERVED_OFFSET = 13;
    private static final int RET_OFFSET = 12;

    /**
     * Array-backed, so array() and crc32 can use the backing array directly.
     */
    private final ByteBuffer mBuffer = ByteBuffer.allocate(HEADER_SIZE);

    public Header() {
        // Set before the multi-byte fields are written, so CRC, packet number and data length are
        // stored little-endian.
        mBuffer.order(ByteOrder.LITTLE_ENDIAN);

        mBuffer.put(LENGTH_OFFSET, HEADER_SIZE);
        mBuffer.put(VERSION_OFFSET, HEADER_VERSION);
        mBuffer.put(PROTOCOL_VERSION_OFFSET, PROTOCOL_VERSION);
    }

    public Header(byte[] raw) {
        mBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // raw must be at most 16 bytes or put throws BufferOverflowException; a shorter array
        // leaves the trailing bytes zero.
        mBuffer.put(raw);
    }

    /**
     * For each bit, most significant first, XORs the polynomial when the top bit is set, shifts
     * left, then feeds the data bit in at the bottom, with no final XOR; e.g. from 0 with byte
     * 0x80 the first step gives 1.
     */
    private static int crc32(int startCrc32, byte[] data, int size) {
        int crc32 = startCrc32;

        for (int i = 0; i != size; ++i) {
            byte tempByte = data[i];

            for (int j = 0; j != 8; ++j) {
                if ((crc32 & 0x80000000) == 0x80000000) {
                    crc32 ^= 0xDEBB20E3;
                }

                crc32 <<= 1;

                if ((tempByte & 0x80) == 0x80) {
                    crc32++;
                }

                tempByte <<= 1;
            }
        }

        return crc32;
    }

    /**
     * Returns the live backing array, so writes through it change the header.
     */
    public byte[] array() {
        return mBuffer.array();
    }

    public ByteBuffer getBuffer() {
        // Read-only view sharing the content, with its own position starting at 0.
        return mBuffer.asReadOnlyBuffer();
    }

    public int getCrc32() {
        return mBuffer.getInt(CRC32_OFFSET);
    }

    public short getDataLength() {
        return mBuffer.getShort(DATA_LENGTH_OFFSET);
    }

    public short getPacketNumber() {
        return mBuffer.getShort(PACKET_NUMBER_OFFSET);
    }

    public Pid getPid() throws BadDataBtException {
        return Pid.fromValue(mBuffer.get(PID_OFFSET));
    }

    public byte getProtocolVersion() {
        return mBuffer.get(PROTOCOL_VERSION_OFFSET);
    }

    /**
     * The return byte reuses Pid values, so an unknown code throws BadDataBtException and 0 maps
     * to ZERO.
     */
    public Pid getRet() throws BadDataBtException {
        return Pid.fromValue(mBuffer.get(RET_OFFSET));
    }

    public byte getVersion() {
        return mBuffer.get(VERSION_OFFSET);
    }

    public int limit() {
        return mBuffer.limit();
    }

    public void setCrc32(int crc32) {
        mBuffer.putInt(CRC32_OFFSET, crc32);
    }

    public void setDataLength(short dataLength) {
        mBuffer.putShort(DATA_LENGTH_OFFSET, dataLength);
    }

    public void setPacketNumber(short packetNumber) {
        mBuffer.putShort(PACKET_NUMBER_OFFSET, packetNumber);
    }

    public void setPid(Pid pid) {
        mBuffer.put(PID_OFFSET, pid.getValue());
    }

    public void setRet(Pid ret) {
        mBuffer.put(RET_OFFSET, ret.getValue());
    }

    /**
     * The stored CRC is zeroed during the computation and then restored, so it never feeds into
     * its own value. The payload is read from data's backing array from index 0 to limit, ignoring
     * its position.
     */
    public static int crc32(Header header, ByteBuffer data) {
        int savedCrc32 = header.getCrc32();
        header.setCrc32(0);

        int crc32 = 0;

        crc32 = crc32(crc32, header.mBuffer.array(), header.mBuffer.limit());
        crc32 = crc32(crc32, data.array(), data.limit());

        header.setCrc32(savedCrc32);
        return crc32;
    }

    public enum Pid {
        ZERO((byte) 0x00),
        SYNCHRONIZE_COMMAND((byte) 0x01),
        TRANSMIT_COMMAND((byte) 0x02),
        WAIT_PACKET((byte) 0x0c);

        private final byte mValue;

        Pid(byte value) {
            mValue = value;
        }

        /**
         * A linear search over the constants; any other byte throws BadDataBtException.
         */
        public static Pid fromValue(byte value) throws BadDataBtException {
            for (Pid pid : Pid.values()) {
                if (pid.getValue() == value) {
                    return pid;
                }
            }

            throw new BadDataBtException("Unexpected pid value: " + value);
        }

        public byte getValue() {
            return mValue;
        }
    }
}
