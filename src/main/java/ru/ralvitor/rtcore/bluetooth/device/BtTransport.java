/*
 * Sends one Message over a BtConnection and collects its reply. Incoming bytes accumulate until
 * Message.checkStartEnd yields a complete frame; wait frames are skipped and the final reply's CRC
 * and return code are checked. Reading polls available(), so a device silent for about two seconds
 * is detected; the socket is then reopened and the attempt fails with BadDataBtException.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.bluetooth.device.exception.BadDataBtException;
import ru.ralvitor.rtcore.bluetooth.device.exception.BrokenStreamBtException;

final class BtTransport {
    /**
     * Timing for receive: sleep 15 ms before the first poll, yield while under 255 ms, then sleep
     * 10 ms between polls until 2047 ms, after which the device counts as silent.
     */
    private static final int MIN_RECEIVE_TIME_MS = 15;
    private static final int EXPECTED_RECEIVE_TIME_MS = 255;
    private static final int MAX_RECEIVE_TIME_MS = 2047;
    private static final int TIME_TO_WAIT_MS = 10;

    private BtTransport() {
    }

    public static void interruptibleSleep(int milliseconds) {
        try {
            Thread.sleep(milliseconds);
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag so callers can still see it; the sleep just ends early.
            Thread.currentThread().interrupt();
        }
    }

    private static Message receive(BtConnection connection, Message request)
            throws BadDataBtException, BrokenStreamBtException {
        // Holds all bytes read so far; a put beyond 1024 bytes throws BufferOverflowException.
        ByteBuffer packet = ByteBuffer.allocate(1024);

        while (true) {
            boolean isFirstWait = true;

            while (true) {
                ByteBuffer rest = ByteBuffer.allocate(1024);
                // Returns a complete frame or null; bytes after the frame go into rest.
                ByteBuffer rawMessage = Message.checkStartEnd(packet, rest);

                if (rawMessage != null) {
                    // A frame shorter than the 16-byte header cannot be parsed.
                    if (rawMessage.limit() < Header.HEADER_SIZE) {
                        throw new BadDataBtException("Wrong header size");
                    }

                    Message response = Message.makeReplyMessage(rawMessage, request);

                    if (response.isWaitPacket()) {
                        // Continue with the bytes that followed the wait packet
                        packet = rest;
                        // Leaving the inner loop resets isFirstWait, so waiting after a wait
                        // packet starts again with the 15 ms sleep.
                        break;
                    }

                    // Either check may throw, ending this attempt before the reply is returned.
                    response.checkCrc32();
                    response.checkRet();

                    return response;
                }

                int bytesAvailable = connection.getBytesAvailable();
                // The timer restarts before each wait, so the 2047 ms limit applies to each silent
                // gap, not to the whole reply.
                long firstWaitMessageTime = System.currentTimeMillis();

                while (0 == bytesAvailable) {
                    if (isFirstWait) {
                        interruptibleSleep(MIN_RECEIVE_TIME_MS);
                        isFirstWait = false;
                    }

                    long totalWaitTime = System.currentTimeMillis() - firstWaitMessageTime;

                    if (totalWaitTime <= EXPECTED_RECEIVE_TIME_MS) {
                        Thread.yield();
                    } else if (totalWaitTime <= MAX_RECEIVE_TIME_MS) {
                        interruptibleSleep(TIME_TO_WAIT_MS);
                    } else {
                        break;
                    }

                    bytesAvailable = connection.getBytesAvailable();
                }

                // The socket is reopened before failing, so a retry in innerTransmit sends over a
                // fresh socket.
                if (0 == bytesAvailable) {
                    connection.reconnect();
                    throw new BadDataBtException("No data available");
                }

                byte[] newData = new byte[512];
                int readed = connection.read(newData);
                packet.put(newData, 0, readed);
            }
        }
    }

    private static void send(BtConnection connection, Message message)
            throws BrokenStreamBtException {
        // get copies limit bytes from the current position, so the buffer must start at position
        // 0.
        ByteBuffer buffer = message.getBuffer();
        int bytesToWrite = buffer.limit();
        byte[] data = new byte[bytesToWrite];

        buffer.get(data, 0, bytesToWrite);
        connection.write(data);
    }

    public static Message transmit(BtConnection connection, Message message)
            throws BadDataBtException, BrokenStreamBtException {
        send(connection, message);
        return receive(connection, message);
    }
}
