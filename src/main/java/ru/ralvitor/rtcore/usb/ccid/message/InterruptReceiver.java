/*
 * Listens on a reader's USB interrupt endpoint and turns each received packet into a typed
 * message. The constructor acquires the reader's USB connection and binds one reusable request to
 * the endpoint, and close releases both. receiveInterrupt queues a buffer, blocks on the
 * connection's requestWait, then hands the received bytes to Message.parse. It wraps any failure
 * in a ReceiveResult instead of throwing, so the caller learns of the failure only when calling
 * getMessage.
 */
package ru.ralvitor.rtcore.usb.ccid.message;

import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbRequest;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import ru.ralvitor.rtcore.usb.UsbPcscReader;

public class InterruptReceiver implements AutoCloseable {
    private final UsbPcscReader.UsbPhysicalReader mUsbPhysicalReader;
    private final UsbRequest mInterruptRequest = new UsbRequest();
    private final UsbEndpoint mInterruptEndpoint;

    public InterruptReceiver(UsbPcscReader.UsbPhysicalReader usbPhysicalReader) {
        Objects.requireNonNull(usbPhysicalReader);
        mUsbPhysicalReader = usbPhysicalReader;
        final UsbEndpoint endpoint = mUsbPhysicalReader.getInterruptEndpoint();
        Objects.requireNonNull(endpoint);
        mInterruptEndpoint = endpoint;
        // The connection acquired here is released by releaseUsbConnection in close.
        mInterruptRequest.initialize(mUsbPhysicalReader.acquireUsbConnection(), mInterruptEndpoint);
    }

    @Override
    public void close() {
        mInterruptRequest.close();
        mUsbPhysicalReader.releaseUsbConnection();
    }

    public ReceiveResult receiveInterrupt() {
        // Sized to one endpoint packet; after the transfer the buffer position gives the number of
        // bytes received.
        final ByteBuffer buffer = ByteBuffer.allocate(mInterruptEndpoint.getMaxPacketSize());
        if (!mInterruptRequest.queue(buffer)) {
            return ReceiveResult.error(new RuntimeException("Queueing operation failed"));
        }

        // requestWait returns whichever request on the connection completed, so any request other
        // than this one counts as a failure.
        if (!mInterruptRequest.equals(mUsbPhysicalReader.getUsbConnection().requestWait())) {
            return ReceiveResult.error(new RuntimeException("Can not get request result"));
        }

        try {
            // Copies only the received bytes so parse can compare the length exactly; a 2-byte
            // slot change packet yields an array of length 2.
            return ReceiveResult.success(Message.parse(Arrays.copyOf(buffer.array(), buffer.position())));
        } catch (Exception e) {
            return ReceiveResult.error(e);
        }
    }

    /**
     * Результат приема interrupt-пакета: принятое сообщение либо исключение.
     */
    public static class ReceiveResult {
        private final RuntimeException mException;
        private final Message mMessage;

        private ReceiveResult(Message message, Exception ex) {
            mMessage = message;
            // Wrapping in RuntimeException lets getMessage rethrow the failure unchecked.
            mException = ex != null ? new RuntimeException(ex) : null;

            if (mMessage == null && ex == null) {
                throw new IllegalArgumentException("Both message end exception are null");
            }
        }

        public static ReceiveResult error(Exception ex) {
            return new ReceiveResult(null, ex);
        }

        public static ReceiveResult success(Message message) {
            return new ReceiveResult(message, null);
        }

        /**
         * Rethrows the stored failure on every call.
         */
        public Message getMessage() {
            if (mException != null) {
                throw mException;
            }
            Objects.requireNonNull(mMessage);

            return mMessage;
        }
    }

    /**
     * Класс, предоставляющий удобный интерфейс для работы с данными, полученными при приеме
     * interrupt-пакета.
     */
    public static class Message {
        /**
         * Bits of byte 1 in a slot change notice: bit 0 is current presence, bit 1 is the change
         * flag.
         */
        public static final byte CHANGED_STATUS_MASK = 0b10;
        public static final byte CURRENT_STATE_MASK = 0b01;

        private final CcidInterrupt mType;
        private final byte[] mBytes;

        private Message(CcidInterrupt type, byte[] bytes) {
            Objects.requireNonNull(type);
            mType = type;
            Objects.requireNonNull(bytes);
            mBytes = bytes;
        }

        /**
         * An empty array fails at bytes[0] with an index exception; an unknown type byte or a
         * wrong length raises IllegalArgumentException.
         */
        public static Message parse(byte[] bytes) {
            final CcidInterrupt type = CcidInterrupt.fromValue(bytes[0]);
            if (type.getMessageSize() != bytes.length) {
                throw new IllegalArgumentException("Can not parse interrupt message: " + type);
            }
            return new Message(type, bytes);
        }

        public CcidInterrupt getType() {
            return mType;
        }

        public boolean isSlot0Present() {
            if (CcidInterrupt.RDR_to_PC_NotifySlotChange != getType()) {
                throw new IllegalStateException("Wrong message type: " + getType());
            }

            // For example, byte 1 equal to 0x02 reads as changed and now absent, and 0x03 as
            // changed and now present.
            return (mBytes[1] & CURRENT_STATE_MASK) != 0;
        }

        public boolean isSlot0StateChanged() {
            if (CcidInterrupt.RDR_to_PC_NotifySlotChange != getType()) {
                throw new IllegalStateException("Wrong message type: " + getType());
            }

            return (mBytes[1] & CHANGED_STATUS_MASK) != 0;
        }
    }
}
