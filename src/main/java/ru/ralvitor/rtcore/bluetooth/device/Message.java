/*
 * Builds command packets and parses reply packets. A command is a header and a body, escaped and
 * framed between FIRST_BYTE and LAST_BYTE as soon as it is made. A reply is a frame, usually cut
 * out by checkStartEnd, that is unescaped and split into a 16-byte header and a body, then checked
 * against the command that caused it. makeReplyMessage does not run checkCrc32 or checkRet; those
 * checks are separate.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import ru.ralvitor.rtcore.bluetooth.device.exception.BadDataBtException;

class Message {
    private static final byte FIRST_BYTE = 0x3a;
    private static final byte FIRST_BYTE_IMAGE_WTF = 0x63;
    private static final byte LAST_BYTE = 0x0a;
    private static final byte LAST_BYTE_IMAGE_WTF = 0x6e;
    private static final byte DOLLAR_BYTE = 0x24;
    private static final byte SLASH_BYTE = 0x5c;


    /**
     * Each of these four bytes is written with a SLASH_BYTE in front of it, so the frame markers
     * never appear inside a packet.
     */
    private static final HashSet<Byte> sEscapeSymbols = new HashSet<>(Arrays.asList(FIRST_BYTE, LAST_BYTE, SLASH_BYTE, DOLLAR_BYTE));

    public static Message makeCommandMessage(Header.Pid pid, ByteBuffer commandBody, short packetNumber) {
        return new Message(pid, commandBody, packetNumber);
    }

    public static Message makeReplyMessage(ByteBuffer buffer, Message commandMessage)
            throws BadDataBtException {
        Message message = new Message(buffer);
        message.checkConsistency(commandMessage);
        return message;
    }

    /**
     * Returns the frame from the last FIRST_BYTE to the last LAST_BYTE seen after it, or null if
     * either is missing. Bytes after the frame are copied into extra.
     */
    public static ByteBuffer checkStartEnd(ByteBuffer data, ByteBuffer extra) {
        // Each FIRST_BYTE restarts the frame and clears endPos, so the last start wins. For
        // example, with limit 7 and bytes F a L F b L c, start is 3 and end is 5; the slice covers
        // 3..5 and c goes to extra. A FIRST_BYTE with no LAST_BYTE after it returns null and
        // leaves data untouched.
        Integer startPos = null;
        Integer endPos = null;
        int oldPos = data.position();
        for (int i = 0; i < data.limit(); ++i) {
            byte b = data.get(i);
            if (FIRST_BYTE == b) {
                startPos = i;
                endPos = null;
            } else if (null != startPos && LAST_BYTE == b)
                endPos = i;
        }
        if (null != startPos && null != endPos) {
            ByteBuffer message = data.duplicate();
            ((Buffer) message).position(startPos);
            message = message.slice();
            ((Buffer) message).limit(endPos - startPos + 1);
            ((Buffer) data).position(endPos + 1);
            extra.put(data.slice());
            ((Buffer) extra).position(oldPos - endPos - 1);
            return message;
        } else {
            return null;
        }
    }

    /**
     * Walks src by absolute index up to its limit and ignores its position. FIRST_BYTE and
     * LAST_BYTE become SLASH_BYTE plus their _IMAGE_WTF bytes; SLASH_BYTE and DOLLAR_BYTE become
     * SLASH_BYTE plus themselves.
     */
    private static void escape(ByteBuffer src, ByteBuffer dst) {
        for (int i = 0; i < src.limit(); ++i) {
            byte b = src.get(i);
            if (sEscapeSymbols.contains(b))
                dst.put(SLASH_BYTE);
            if (FIRST_BYTE == b)
                dst.put(FIRST_BYTE_IMAGE_WTF);
            else if (LAST_BYTE == b)
                dst.put(LAST_BYTE_IMAGE_WTF);
            else
                dst.put(b);
        }
    }

    /**
     * Reverses escape. A trailing lone SLASH_BYTE throws, and the final limit of dst marks the
     * unescaped length.
     */
    private static void unescape(ByteBuffer src, ByteBuffer dst) throws BadDataBtException {
        for (int i = 0; i < src.limit(); ++i) {
            byte b = src.get(i);
            if (SLASH_BYTE == b) {
                ++i;
                if (i == src.limit())
                    throw new BadDataBtException("Slash byte cannot be the last byte");
                b = src.get(i);
                if (FIRST_BYTE_IMAGE_WTF == b)
                    dst.put(FIRST_BYTE);
                else if (LAST_BYTE_IMAGE_WTF == b)
                    dst.put(LAST_BYTE);
                else
                    dst.put(b);
            } else
                dst.put(b);
        }
        ((Buffer) dst).limit(dst.position());
    }

    public void checkCrc32() throws BadDataBtException {
        if (Header.crc32(mHeader, mCommand) != mHeader.getCrc32())
            throw new BadDataBtException("Crc32 doesn't match");
    }

    public void checkRet() throws BadDataBtException {
        if (Header.Pid.ZERO != mHeader.getRet() && Header.Pid.WAIT_PACKET != mHeader.getRet())
            throw new BadDataBtException("Ret is neither WAIT_PACKET nor ZERO");
    }

    /**
     * Returns mData itself rather than a copy, so every caller shares its position.
     */
    public ByteBuffer getBuffer() {
        ((Buffer) mData).position(0);
        return mData;
    }

    public ByteBuffer getCommand() {
        ((Buffer) mCommand).position(0);
        return mCommand.asReadOnlyBuffer();
    }

    public Header getHeader() {
        return mHeader;
    }

    public boolean isWaitPacket() throws BadDataBtException {
        return Header.Pid.WAIT_PACKET == mHeader.getRet();
    }

    private Message(Header.Pid pid, ByteBuffer command, short packetNumber) {
        mCommand = Objects.requireNonNull(command);
        mHeader = new Header();
        // A body longer than Short.MAX_VALUE wraps here; for example, 40000 becomes -25536.
        mHeader.setDataLength((short) command.limit());
        mHeader.setPacketNumber(packetNumber);
        mHeader.setPid(pid);
        // The CRC is taken only after length, packet number and pid are set. makePacket must run
        // last because it escapes the finished header.
        mHeader.setCrc32(Header.crc32(mHeader, command));
        makePacket();
    }

    private Message(ByteBuffer message) throws BadDataBtException {
        // Unescaping only shrinks data, so the escaped length is always enough room.
        mData = ByteBuffer.allocate(message.limit());
        unescape(message, mData);
        int length = mData.limit();
        // 18 is the 16 header bytes plus the two frame bytes.
        if (length < 16 + 2)
            throw new BadDataBtException("Message is too short");
        // Header occupies 16 bytes right after the first framing byte
        byte[] headerBytes = new byte[16];
        ((Buffer) mData).position(1);
        mData.get(headerBytes, 0, 16);
        mHeader = new Header(headerBytes);
        mCommand = ByteBuffer.allocate(length - 16 - 2);
        // The body starts after the frame byte and the header, and the closing frame byte is left
        // out. For example, an unescaped length of 22 gives 4 body bytes at offsets 17..20.
        mCommand.put(mData.array(), 16 + 1, mCommand.limit());
    }

    /**
     * Versions must be 1, and packet number and pid must match the command. The body length must
     * equal the header's data length.
     */
    private void checkConsistency(Message commandMessage) throws BadDataBtException {
        if (1 != mHeader.getVersion())
            throw new BadDataBtException("Wrong header version");
        if (1 != mHeader.getProtocolVersion())
            throw new BadDataBtException("Wrong protocol version");
        if (commandMessage.mHeader.getPacketNumber() != mHeader.getPacketNumber())
            throw new BadDataBtException("Wrong packet number");
        if (commandMessage.getHeader().getPid() != mHeader.getPid())
            throw new BadDataBtException("Wrong pid");
        if (mCommand.limit() != mHeader.getDataLength())
            throw new BadDataBtException("Wrong data length");
    }

    private void makePacket() {
        // Adds one byte for each escapable byte. For example, a header of limit 16 with none
        // escapable and a 3-byte body with one SLASH_BYTE gives 16 + 2 + 3 + 1 = 22.
        int packetLength = mHeader.limit() + 2 + mCommand.limit();
        byte[] temp = mHeader.array();
        for (byte b : temp) {
            if (sEscapeSymbols.contains(b))
                packetLength += 1;
        }
        temp = mCommand.array();
        for (byte b : temp) {
            if (sEscapeSymbols.contains(b))
                packetLength += 1;
        }
        mData = ByteBuffer.allocate(packetLength);
        mData.put(FIRST_BYTE);
        escape(mHeader.getBuffer(), mData);
        escape(mCommand, mData);
        mData.put(LAST_BYTE);
    }

    /**
     * Holds the escaped frame for a command and the unescaped frame, frame bytes included, for a
     * reply.
     */
    private ByteBuffer mData;
    private final ByteBuffer mCommand;
    private final Header mHeader;
}
