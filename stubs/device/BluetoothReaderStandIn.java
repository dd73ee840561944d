/*
 * Stand-in for a bonded Bluetooth reader with a token in it (a device): it reads the frames the
 * transport writes to its RFCOMM socket (3A, escaped 16-byte header and body, 0A; CRC32 over the
 * header with the CRC zeroed and the body) and answers each by the same framing: a synchronize
 * packet with an empty body, a transmit packet with the token's answer to the APDU it carries
 * (CardReaderStandIn.Token), after as many wait frames as asked. It can send replies with a broken
 * checksum and break the link, as a failing device would.
 */
package device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BluetoothReaderStandIn {
    private final InputStream mFromHost;
    private final OutputStream mToHost;
    private final Thread mThread = new Thread(this::serve, "bluetooth reader stand-in");
    private final CardReaderStandIn.Token mToken = new CardReaderStandIn.Token();
    /** Each frame's pid and hex body as the device received it, for whoever watches it. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** Wait frames sent before each reply. */
    public volatile int waitFrames;
    /** The next replies that carry a wrong checksum. */
    public volatile int badChecksums;
    private volatile boolean mStopped;

    /** fromHost is what the transport writes to the socket, toHost what it reads. */
    public BluetoothReaderStandIn(InputStream fromHost, OutputStream toHost) {
        mFromHost = fromHost;
        mToHost = toHost;
        mThread.setDaemon(true);
        mThread.start();
    }

    /** Breaks the link: the transport's next write fails. */
    public void breakStream() throws IOException {
        mStopped = true;
        mFromHost.close();
    }

    private void serve() {
        ByteBuffer frame = ByteBuffer.allocate(1024);
        try {
            while (!mStopped) {
                // Polled, since a pipe's blocking read fails once the writing thread has ended.
                if (mFromHost.available() == 0) {
                    Thread.sleep(2);
                    continue;
                }
                byte b = (byte) mFromHost.read();
                if (b == 0x3A) {
                    frame.clear();
                } else if (b == 0x0A) {
                    answer(unescape(frame.flip()));
                    frame.clear();
                } else {
                    frame.put(b);
                }
            }
        } catch (IOException | InterruptedException e) {
            mStopped = true;
        }
    }

    private static ByteBuffer unescape(ByteBuffer escaped) {
        ByteBuffer raw = ByteBuffer.allocate(escaped.remaining()).order(ByteOrder.LITTLE_ENDIAN);
        while (escaped.hasRemaining()) {
            byte b = escaped.get();
            if (b == 0x5C && escaped.hasRemaining()) {
                b = escaped.get();
                b = b == 0x63 ? 0x3A : b == 0x6E ? 0x0A : b;
            }
            raw.put(b);
        }
        return raw.flip();
    }

    private void answer(ByteBuffer request) throws IOException {
        byte[] body = new byte[request.getShort(10)];
        request.position(16);
        request.get(body);
        byte pid = request.get(3);
        short packetNumber = request.getShort(8);
        if (request.getInt(4) != crc32(request.array(), 16 + body.length)) {
            return;
        }
        received.add(pid + ":" + encoding.Hex.toHexString(body));
        for (int i = 0; i < waitFrames; ++i) {
            send(pid, packetNumber, 0x0C, new byte[0], false);
        }
        byte[] reply = new byte[0];
        if (pid == 2) {
            ByteBuffer answer = mToken.answer(body);
            reply = new byte[answer.remaining()];
            answer.get(reply);
        }
        boolean badChecksum = badChecksums > 0;
        badChecksums -= badChecksum ? 1 : 0;
        send(pid, packetNumber, 0, reply, badChecksum);
    }

    private void send(byte pid, short packetNumber, int ret, byte[] body, boolean badChecksum) throws IOException {
        ByteBuffer packet = ByteBuffer.allocate(16 + body.length).order(ByteOrder.LITTLE_ENDIAN);
        packet.put((byte) 16).put((byte) 1).put((byte) 1).put(pid).putInt(0).putShort(packetNumber)
                .putShort((short) body.length).put((byte) ret).put(new byte[3]).put(body);
        packet.putInt(4, crc32(packet.array(), packet.capacity()) ^ (badChecksum ? 1 : 0));
        ByteBuffer framed = ByteBuffer.allocate(2 + 2 * packet.capacity()).put((byte) 0x3A);
        for (byte b : packet.array()) {
            if (b == 0x3A || b == 0x0A || b == 0x5C || b == 0x24) {
                framed.put((byte) 0x5C);
            }
            framed.put(b == 0x3A ? 0x63 : b == 0x0A ? 0x6E : b);
        }
        framed.put((byte) 0x0A);
        mToHost.write(framed.array(), 0, framed.position());
        mToHost.flush();
    }

    /** The link's CRC32: most significant bit first, polynomial 0xDEBB20E3, starting at 0. */
    private static int crc32(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; ++i) {
            // The CRC field itself counts as zero.
            int b = i >= 4 && i < 8 ? 0 : data[i];
            for (int bit = 0; bit < 8; ++bit, b <<= 1) {
                crc = ((crc & 0x80000000) != 0 ? crc ^ 0xDEBB20E3 : crc) << 1 | (b & 0x80) >> 7;
            }
        }
        return crc;
    }
}
