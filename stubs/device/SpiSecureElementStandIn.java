/*
 * Stand-in for the vendor's "spi" system service with one secure element on its bus (the host hands
 * it in as Context.getSystemService("spi")). The element speaks GlobalPlatform's T=1 over SPI: frames
 * NAD | PCB | LEN(2) | INFO | CRC16 (X.25, big-endian); it answers RESYNCH, IFS and CIP requests,
 * acknowledges chained I-blocks, answers each APDU through the stand-in token (CardReaderStandIn.Token)
 * in I-blocks no longer than its IFSC, asks for waiting time (WTX) when an answer takes longer than
 * its BWT, answers a frame with a bad CRC with an error R-block and resends its last block when the
 * host's R-block reports an error. The host polls one byte until the reply is ready, then reads it.
 */
package device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.ralvitor.rtcore.reader.atr.AtrTokenType;
import ru.ralvitor.spi.SpiDevice;
import ru.ralvitor.spi.SpiManager;

public final class SpiSecureElementStandIn implements SpiManager {
    public static final String BUS = "spidev0.0";
    public final Element element = new Element();

    @Override
    public List<String> getRalvitorDevices() {
        return List.of(BUS);
    }

    @Override
    public SpiDevice openSpiDevice(String name) throws IOException {
        if (!BUS.equals(name)) {
            throw new IOException("No SPI device " + name);
        }
        return element;
    }

    public static final class Element implements SpiDevice {
        public static final int BWT_MILLIS = 100;
        public static final int IFSC = 16;
        public static final int MCF_KHZ = 2000;
        public static final int SEGT_MICROS = 50;
        public final CardReaderStandIn.Token token = new CardReaderStandIn.Token();
        /** Every frame the host wrote, in hex, for whoever watches. */
        public final List<String> written = new CopyOnWriteArrayList<>();
        /** How long the token takes to answer an APDU; past BWT the element asks for waiting time. */
        public volatile int busyMillis;
        /** How many of the next frames go out with a broken CRC. */
        public volatile int corruptFrames;
        public volatile int frequencyHz;
        public volatile int delayMicros;
        private final ByteArrayOutputStream mCommand = new ByteArrayOutputStream();
        private final Deque<byte[]> mAnswer = new ArrayDeque<>();
        private byte[] mLast = new byte[0];
        private byte[] mOut = new byte[0];
        private int mOutPos;
        private long mReadyAt;
        private boolean mHostSeq;
        private boolean mOwnSeq;

        static byte[] cip() {
            byte[] historical = AtrTokenType.values()[0].getHistoricalAtr();
            return ByteBuffer.allocate(25 + historical.length)
                    .put((byte) 1).put((byte) 3).put(new byte[] {0, 0, 1}).put((byte) 1)
                    .put((byte) 12).put((byte) 0).put((byte) 5).putShort((short) MCF_KHZ).put((byte) 1).put((byte) 10)
                    .putShort((short) SEGT_MICROS).putShort((short) 0).putShort((short) 0)
                    .put((byte) 4).putShort((short) BWT_MILLIS).putShort((short) IFSC)
                    .put((byte) historical.length).put(historical).array();
        }

        static int crc16(byte[] frame, int length) {
            int crc = 0xFFFF;
            for (int i = 0; i < length; ++i) {
                crc ^= frame[i] & 0xFF;
                for (int bit = 0; bit < 8; ++bit) {
                    crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
                }
            }
            return ~crc & 0xFFFF;
        }

        private void send(int pcb, byte[] info, long delayMillis) {
            ByteBuffer frame = ByteBuffer.allocate(6 + info.length).put((byte) 0x12).put((byte) pcb)
                    .putShort((short) info.length).put(info);
            mLast = frame.putShort((short) crc16(frame.array(), 4 + info.length)).array();
            resend(delayMillis);
        }

        private void resend(long delayMillis) {
            mOut = mLast.clone();
            if (corruptFrames > 0) {
                --corruptFrames;
                mOut[mOut.length - 1] ^= 0x01;
            }
            mOutPos = 0;
            mReadyAt = System.currentTimeMillis() + delayMillis;
        }

        private void sendAnswerBlock(long delayMillis) {
            byte[] info = mAnswer.poll();
            send((mOwnSeq ? 0x40 : 0) | (mAnswer.isEmpty() ? 0 : 0x20), info, delayMillis);
            mOwnSeq = !mOwnSeq;
        }

        @Override
        public synchronized void write(byte[] buffer, int length) throws IOException {
            byte[] frame = Arrays.copyOf(buffer, length);
            written.add(encoding.Hex.toHexString(frame));
            int pcb = frame[1] & 0xFF;
            byte[] info = Arrays.copyOfRange(frame, 4, length - 2);
            int crc = (frame[length - 2] & 0xFF) << 8 | frame[length - 1] & 0xFF;
            if (crc != crc16(frame, length - 2)) {
                send(0x81 | (mHostSeq ? 0x10 : 0), new byte[0], 0);
            } else if ((pcb & 0x80) == 0) {
                if (((pcb & 0x40) != 0) != mHostSeq) {
                    send(0x82 | (mHostSeq ? 0x10 : 0), new byte[0], 0);
                    return;
                }
                mHostSeq = !mHostSeq;
                mCommand.write(info, 0, info.length);
                if ((pcb & 0x20) != 0) {
                    send(0x80 | (mHostSeq ? 0x10 : 0), new byte[0], 0);
                    return;
                }
                byte[] answer = token.answer(mCommand.toByteArray()).array();
                mCommand.reset();
                for (int start = 0; start < answer.length; start += IFSC) {
                    mAnswer.add(Arrays.copyOfRange(answer, start, Math.min(answer.length, start + IFSC)));
                }
                if (busyMillis > BWT_MILLIS) {
                    send(0xC3, new byte[] {(byte) ((busyMillis + BWT_MILLIS - 1) / BWT_MILLIS)}, 0);
                } else {
                    sendAnswerBlock(busyMillis);
                }
            } else if ((pcb & 0xC0) == 0x80) {
                if ((pcb & 0x0F) == 0 && !mAnswer.isEmpty()) {
                    sendAnswerBlock(0);
                } else {
                    resend(0);
                }
            } else if (pcb == 0xE3) {
                sendAnswerBlock(busyMillis);
            } else if (pcb == 0xC0) {
                mHostSeq = false;
                mOwnSeq = false;
                send(0xE0, new byte[0], 0);
            } else if (pcb == 0xC1) {
                send(0xE1, info, 0);
            } else if (pcb == 0xC4) {
                send(0xE4, cip(), 0);
            } else {
                throw new IOException("Unexpected frame " + encoding.Hex.toHexString(frame));
            }
        }

        @Override
        public synchronized void transfer(byte[] tx, byte[] rx, int length) {
            boolean ready = mOutPos == 0 && mOut.length > 0 && System.currentTimeMillis() >= mReadyAt;
            rx[0] = ready ? mOut[mOutPos++] : 0;
        }

        @Override
        public synchronized void read(byte[] buffer, int length) throws IOException {
            if (mOutPos == 0 || mOutPos + length > mOut.length) {
                throw new IOException("Nothing to read");
            }
            System.arraycopy(mOut, mOutPos, buffer, 0, length);
            mOutPos += length;
        }

        @Override
        public void setBitJustification(int justification) {
        }

        @Override
        public void setMode(int mode) {
        }

        @Override
        public void setBitsPerWord(int bitsPerWord) {
        }

        @Override
        public void setDelay(int delayMicros) {
            this.delayMicros = delayMicros;
        }

        @Override
        public void setFrequency(int frequencyHz) {
            this.frequencyHz = frequencyHz;
        }

        @Override
        public void close() {
        }
    }
}
