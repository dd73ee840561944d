/*
 * Stand-in for a USB CCID smart-card reader with a token in it, until real hardware: the UsbDevice
 * the host's UsbManager lists (one smart-card interface, bulk IN and OUT endpoints), its raw
 * descriptors with the CCID class descriptor, and the reader's side of the bulk pipe: it answers
 * IccPowerOn with the token's ATR, IccPowerOff, GetSlotStatus, SetParameters and XfrBlock, which
 * carries a PPS exchange, and then APDUs or, at TPDU level, T=1 blocks (I-blocks with chaining,
 * R-blocks, S(IFS) and S(RESYNCH)). With an interrupt endpoint it reports the token taken out and
 * put back (NotifySlotChange). The token behind it is CardReaderStandIn.Token.
 */
package device;

import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CcidReaderStandIn {
    private static final Map<String, CcidReaderStandIn> READERS = new ConcurrentHashMap<>();
    /** The PC_to_RDR message types this reader serves, with the RDR_to_PC type that answers each. */
    private static final int POWER_ON = 0x62, POWER_OFF = 0x63, SLOT_STATUS = 0x65, SET_PARAMETERS = 0x61, XFR_BLOCK = 0x6F;
    private static final int DATA_BLOCK = 0x80, SLOT_STATUS_ANSWER = 0x81, PARAMETERS = 0x82;

    public final UsbDevice device;
    public final CardReaderStandIn.Token token;
    private final boolean mTpduLevel;
    /** The type byte of every message received, and every XfrBlock's data in hex, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** The ATR it answers IccPowerOn with. */
    public byte[] atr = CardReaderStandIn.Token.atr();
    private byte[] mPending = new byte[0];
    private boolean mPowered;
    private final ByteArrayOutputStream mChainedApdu = new ByteArrayOutputStream();
    private boolean mCardSequence;
    private java.util.function.Consumer<byte[]> mInterruptPipe;

    /**
     * tpduLevel: the reader exchanges T=1 blocks and leaves PPS, parameters and IFSD to the host;
     * else it exchanges short APDUs and negotiates parameters itself.
     */
    public CcidReaderStandIn(String deviceName, CardReaderStandIn.Token token, boolean tpduLevel) {
        this(deviceName, token, tpduLevel, false);
    }

    /** interruptEndpoint: the reader also has an interrupt endpoint for slot changes. */
    public CcidReaderStandIn(String deviceName, CardReaderStandIn.Token token, boolean tpduLevel, boolean interruptEndpoint) {
        this.token = token;
        mTpduLevel = tpduLevel;
        UsbInterface smartCard = new UsbInterface(0, 0, "CCID", 0x0B, 0, 0);
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint out = new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        smartCard.setEndpoints(interruptEndpoint
                ? new UsbEndpoint[] {in, out, new UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 2, 10)}
                : new UsbEndpoint[] {in, out});
        UsbConfiguration configuration = new UsbConfiguration(1, "CCID", 0x80, 50);
        configuration.setInterfaces(new UsbInterface[] {smartCard});
        device = new UsbDevice.Builder(deviceName, 0x1234, 0x0001, 0, 0, 0, "Stand-in", "CCID reader", "1.0",
                new UsbConfiguration[] {configuration}, "0001", false, false, false, false, false)
                .build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
        READERS.put(deviceName, this);
    }

    /** The stand-in behind a device name, if any. */
    public static CcidReaderStandIn of(String deviceName) {
        return READERS.get(deviceName);
    }

    /** Device, configuration, interface, CCID class and endpoint descriptors. */
    public byte[] rawDescriptors() {
        ByteBuffer ccid = ByteBuffer.allocate(0x36).order(ByteOrder.LITTLE_ENDIAN);
        ccid.put((byte) 0x36).put((byte) 0x21).putShort((short) 0x0110).put((byte) 0).put((byte) 0x07)
                .putInt(3)                      // dwProtocols: T=0 and T=1
                .putInt(4000).putInt(4000)      // default and maximum clock, kHz
                .put((byte) 0)
                .putInt(10752).putInt(344086)   // default and maximum data rate, bps
                .put((byte) 0)
                .putInt(254)                    // dwMaxIFSD
                .putInt(0).putInt(0)
                .putInt(mTpduLevel ? 0x00010000 : 0x00020040) // TPDU level; or short APDU with automatic parameters
                .putInt(271);
        ByteBuffer all = ByteBuffer.allocate(18 + 9 + 9 + 0x36 + 7 + 7);
        all.put(new byte[] {18, 1, 0x10, 1, 0, 0, 0, 64, 0x34, 0x12, 1, 0, 0, 1, 1, 2, 0, 1});
        all.put(new byte[] {9, 2, (byte) (all.capacity() - 18), 0, 1, 1, 0, (byte) 0x80, 50});
        all.put(new byte[] {9, 4, 0, 0, 2, 0x0B, 0, 0, 0});
        all.put(ccid.array());
        all.put(new byte[] {7, 5, (byte) 0x81, 2, 64, 0, 0});
        all.put(new byte[] {7, 5, 0x02, 2, 64, 0, 0});
        return all.array();
    }

    /** Where the host's connection takes interrupt packets in. */
    public void attachInterruptPipe(java.util.function.Consumer<byte[]> interruptPipe) {
        mInterruptPipe = interruptPipe;
    }

    /** RDR_to_PC_NotifySlotChange for slot 0: the token put in or taken out. */
    public void notifySlotChange(boolean present) {
        mInterruptPipe.accept(new byte[] {0x50, (byte) (present ? 0x03 : 0x02)});
    }

    /** A bulk OUT transfer: one PC_to_RDR message, answered at once. */
    public synchronized int bulkOut(byte[] buffer, int offset, int length) {
        ByteBuffer message = ByteBuffer.wrap(buffer, offset, length).slice().order(ByteOrder.LITTLE_ENDIAN);
        int type = message.get(0) & 0xFF;
        byte[] data = new byte[message.getInt(1)];
        message.position(10);
        message.get(data);
        received.add(String.format("%02x", type));
        int answerType = SLOT_STATUS_ANSWER;
        byte[] answer = new byte[0];
        switch (type) {
            case POWER_ON:
                mPowered = true;
                mCardSequence = false;
                answerType = DATA_BLOCK;
                answer = atr;
                break;
            case POWER_OFF:
                mPowered = false;
                break;
            case SET_PARAMETERS:
                answerType = PARAMETERS;
                answer = data;
                break;
            case XFR_BLOCK:
                received.add(encoding.Hex.toHexString(data));
                answerType = DATA_BLOCK;
                answer = xfrBlock(data);
                break;
            case SLOT_STATUS:
                break;
            default:
                return -1;
        }
        ByteBuffer response = ByteBuffer.allocate(10 + answer.length).order(ByteOrder.LITTLE_ENDIAN);
        response.put((byte) answerType).putInt(answer.length).put(message.get(5)).put(message.get(6))
                .put((byte) (mPowered ? 0 : 1)).put((byte) 0).put((byte) 0).put(answer);
        mPending = response.array();
        return length;
    }

    /** A bulk IN transfer: the answer to the last message. */
    public synchronized int bulkIn(byte[] buffer, int offset, int length) {
        int count = Math.min(length, mPending.length);
        System.arraycopy(mPending, 0, buffer, offset, count);
        mPending = java.util.Arrays.copyOfRange(mPending, count, mPending.length);
        return count;
    }

    private byte[] xfrBlock(byte[] data) {
        if (data.length > 0 && (data[0] & 0xFF) == 0xFF) {
            return data; // PPS: the card accepts what it is offered, echoing the request
        }
        if (!mTpduLevel) {
            ByteBuffer response = token.answer(data);
            byte[] bytes = new byte[response.remaining()];
            response.get(bytes);
            return bytes;
        }
        return t1Block(data);
    }

    /** The card's side of T=1 (ISO 7816-3): NAD, PCB, LEN, INF, LRC. */
    private byte[] t1Block(byte[] block) {
        int pcb = block[1] & 0xFF;
        byte[] info = java.util.Arrays.copyOfRange(block, 3, 3 + (block[2] & 0xFF));
        if ((pcb & 0x80) == 0) {
            mChainedApdu.write(info, 0, info.length);
            if ((pcb & 0x20) != 0) {
                // More to come: acknowledge, expecting the host's next sequence number.
                return t1(0x80 | ((pcb & 0x40) == 0 ? 0x10 : 0), new byte[0]);
            }
            ByteBuffer response = token.answer(mChainedApdu.toByteArray());
            mChainedApdu.reset();
            byte[] bytes = new byte[response.remaining()];
            response.get(bytes);
            int sequence = mCardSequence ? 0x40 : 0;
            mCardSequence = !mCardSequence;
            return t1(sequence, bytes);
        }
        if ((pcb & 0xC0) == 0xC0) {
            return t1(pcb | 0x20, info); // S-block request (IFS, RESYNCH ...): its response
        }
        return t1(0x82, new byte[0]); // an R-block the card did not ask for: other error
    }

    private static byte[] t1(int pcb, byte[] info) {
        byte[] block = new byte[4 + info.length];
        block[1] = (byte) pcb;
        block[2] = (byte) info.length;
        System.arraycopy(info, 0, block, 3, info.length);
        byte lrc = 0;
        for (int i = 0; i < block.length - 1; ++i) {
            lrc ^= block[i];
        }
        block[block.length - 1] = lrc;
        return block;
    }
}
