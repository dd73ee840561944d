/*
 * Drives a CCID smart-card reader over USB bulk endpoints. On construction it powers the card,
 * parses the cold ATR and negotiates PPS and protocol parameters. After that it carries APDUs
 * either as single XfrBlock messages or, for T=1 cards on TPDU-level readers, as chained T=1
 * blocks. Every command passes through sendReceive, which pairs one bulk write with one
 * reassembled response and checks its type, slot and sequence. One byte sequence counter is shared
 * by all commands, while a separate T=1 send-sequence bit alternates across I-blocks for the
 * transmitter's life.
 */
package ru.ralvitor.rtcore.usb.ccid;

import android.hardware.usb.UsbDeviceConnection;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

import logging.LogUtils;
import util.Utils;
import text.FormatUtils;

import ru.ralvitor.rtcore.exception.CcidException;
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.reader.PhysicalReader;
import ru.ralvitor.rtcore.reader.atr.Atr;
import ru.ralvitor.rtcore.reader.card.Apdu;
import ru.ralvitor.rtcore.reader.card.PpsBuilder;
import ru.ralvitor.rtcore.reader.card.PpsParameters;
import ru.ralvitor.rtcore.usb.ccid.message.CcidError;
import ru.ralvitor.rtcore.usb.ccid.message.CcidResponse;
import ru.ralvitor.rtcore.usb.ccid.message.Command;
import ru.ralvitor.rtcore.usb.ccid.message.Response;
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1;
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ParametersT1;
import ru.ralvitor.rtcore.usb.ccid.tpdut1.TpduT1;

class CcidTransmitter implements PhysicalReader.Transmitter {
    /**
     * Size of each bulk IN read; a response longer than this is assembled from several reads in
     * receive.
     */
    private static final int RECEIVE_BUFFER_SIZE = 512;
    /**
     * Bulk transfer timeout in milliseconds (600 s), used for both directions.
     */
    private static final int TIMEOUT = 600 * 1000;

    /**
     * CCID sequence value; each command takes the current value and post-increments it, so it
     * wraps from 127 to -128 as a byte, and sendReceive requires the reply to echo it.
     */
    private byte mCcidSequenceNumber = 0;
    /**
     * T=1 N(S) bit for the next I-block, starting at false and kept across transmit calls; read
     * and toggled only through getTpduT1SendSequenceNumber.
     */
    private boolean mTpduT1SendSequenceNumber = false;

    private final AbstractCcidPcscReader.CcidPhysicalReader mPhysicalReader;
    private final CcidDescriptorInfo mCcidDescriptorInfo;
    private final Atr mColdAtr;

    public CcidTransmitter(@NonNull AbstractCcidPcscReader.CcidPhysicalReader reader) throws InternalErrorException {
        mPhysicalReader = Objects.requireNonNull(reader);

        // The connection acquired here stays held for the transmitter's life; it is released in
        // close, or in the catch below if any setup step throws.
        final UsbDeviceConnection connection = reader.acquireUsbConnection();
        try {
            mCcidDescriptorInfo = CcidDescriptorInfo.parse(connection.getRawDescriptors());
            LogUtils.debug(getClass().getName(), new TransmitterSequenceSupplier(this));
            // Voltage selection is 1 when the reader does not activate the card itself on
            // insertion, otherwise 0; the powerOn reply data is the cold ATR, whose protocol and
            // interface bytes drive all later choices.
            mColdAtr = Atr.parse(powerOn(!mCcidDescriptorInfo.hasFeature(CcidDescriptorInfo.Feature.AUTOMATIC_ICC_ACTIVATION_ON_INSERT)
                    ? (byte) 1 : (byte) 0));

            // Must run after the ATR is parsed; its IllegalStateException is also caught below, so
            // every setup failure surfaces as InternalErrorException.
            negotiateParameters();
        } catch (Exception e) {
            mPhysicalReader.releaseUsbConnection();
            throw new InternalErrorException(e);
        }
    }

    @Override
    public ByteBuffer transmit(@NonNull Apdu apdu) throws InternalErrorException {
        // The T=1 block path is taken only when the ATR's first offered protocol is 1, the
        // descriptor claims T=1 support and the reader works at TPDU level; otherwise the APDU
        // bytes go out as one XfrBlock and the reply data is returned as is.
        if (mColdAtr.getFirstOfferedProtocol() == 1
                && mCcidDescriptorInfo.isSupportedT1()
                && mCcidDescriptorInfo.getExchangeLevel() == CcidDescriptorInfo.ExchangeLevel.TPDU) {
            return transmitT1IBlockChain(apdu);
        }
        return rawTransmit(apdu.asByteBuffer());
    }

    @Override
    public void close() throws InternalErrorException {
        try {
            // Power off consumes its own sequence number; the finally block releases the
            // connection whether or not it succeeds.
            powerOff();
        } catch (CcidException e) {
            throw new InternalErrorException("Can't do power off", e);
        } finally {
            mPhysicalReader.releaseUsbConnection();
        }
    }

    private boolean getTpduT1SendSequenceNumber() {
        // Returns the current sequence number bit and toggles it for the next block
        final boolean sequenceNumber = mTpduT1SendSequenceNumber;
        mTpduT1SendSequenceNumber = !mTpduT1SendSequenceNumber;
        return sequenceNumber;
    }

    /**
     * Skips all negotiation when the ATR carries TA(2) or the reader negotiates parameters itself.
     * Otherwise it may run a PPS exchange, then sends SetParameters with a five-byte block for any
     * protocol other than 1 or a seven-byte block for 1, and for T=1 may announce the reader's
     * maximum IFSD to the card. Any PcscException becomes IllegalStateException.
     */
    private void negotiateParameters() {
        if (mColdAtr.getTA(2).isPresent()
                || mCcidDescriptorInfo.hasFeature(CcidDescriptorInfo.Feature.AUTOMATIC_PARAMETERS_NEGOTIATION)) {
            return;
        }

        try {
            final byte protocol = mColdAtr.getFirstOfferedProtocol();
            // PpsParameters receives TA(1) when present, otherwise the fixed value 17, together
            // with the reader's maximum data rate and default clock.
            final byte preferredProtocol = mColdAtr.getTA(1).isPresent() ? mColdAtr.getTA(1).get() : (byte) 17;
            final PpsParameters ppsParameters = new PpsParameters(
                    preferredProtocol, mCcidDescriptorInfo.getMaxDataRate(), mCcidDescriptorInfo.getDefaultClock()
            );
            // PPS is sent only when the reader does not perform it automatically; SetParameters
            // below is sent either way.
            if (!mCcidDescriptorInfo.hasFeature(CcidDescriptorInfo.Feature.AUTOMATIC_PPS)) {
                doPpsExchange(protocol, ppsParameters);
            }
            if (protocol != 1) {
                // Only the first byte varies, taking the FD value from ppsParameters; the other
                // four are fixed.
                final byte[] t0Parameters = {ppsParameters.getFD(), 0, 0, 10, 0};
                setParameters(protocol, ByteBuffer.wrap(t0Parameters));
            } else {
                final byte invConventionBit = 0b00010000;
                final byte tc1ParameterValue = mColdAtr.getTC(1).isPresent() ? mColdAtr.getTC(1).get() : (byte) 0;
                final byte TCCKS = 0b01001101;
                final byte guardTime = 0x00;
                // IFSC comes from the ATR; TC(1) falls back to 0 when absent.
                final byte ifsc = mColdAtr.getIfsc();
                final byte nad = 0x00;
                final byte[] t1Parameters = {ppsParameters.getFD(), invConventionBit, tc1ParameterValue,
                        TCCKS, guardTime, ifsc, nad
                };
                setParameters(protocol, ByteBuffer.wrap(t1Parameters));
                if (!mCcidDescriptorInfo.hasFeature(CcidDescriptorInfo.Feature.AUTOMATIC_IFSD_EXCHANGE)) {
                    // The (byte) cast keeps only the low 8 bits of getMaxIfsd, e.g. 254 becomes
                    // 0xFE; false marks this S-block as a request, and transmitT1SBlockRequest
                    // checks the card's reply to it.
                    final TpduT1 sBlockRequest = TpduT1.buildSBlock((byte) mCcidDescriptorInfo.getMaxIfsd(), false,
                            ITpduT1.SBlockType.IFS);
                    transmitT1SBlockRequest(sBlockRequest);
                }
            }
        } catch (PcscException e) {
            throw new IllegalStateException("Something went wrong during reader and card negotiation", e);
        }
    }

    /**
     * Sends a PPS request built for the protocol and FD value through XfrBlock and accepts the
     * reply only if checkPpsSuccess approves it; a rejected reply throws IllegalStateException
     * rather than InternalErrorException.
     */
    private void doPpsExchange(byte protocol, PpsParameters parameters) throws InternalErrorException {
        ByteBuffer request = new PpsBuilder(protocol).setFD(parameters.getFD()).build();
        ByteBuffer response = rawTransmit(request);

        if (!checkPpsSuccess(request, response)) {
            throw new IllegalStateException("PPS exchange failed");
        }
    }

    private ByteBuffer powerOff() throws CcidException {
        return sendReceive(Command.powerOffCommand(mCcidSequenceNumber++)).getData();
    }

    private ByteBuffer powerOn(byte voltageSelection) throws CcidException {
        return sendReceive(Command.powerOnCommand(mCcidSequenceNumber++, voltageSelection)).getData();
    }

    /**
     * Builds I-blocks from the APDU with the ATR's IFSC passed as an unsigned value (0xFE gives
     * 254, not -2) and sends them in order; information fields of every I-block the card returns
     * are appended to baos, so the result is the card's whole chained response.
     */
    private ByteBuffer transmitT1IBlockChain(@NonNull Apdu apdu) throws InternalErrorException {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            for (TpduT1 block : TpduT1.buildIBlocks(apdu, new ParametersT1(
                    new TransmitterSequenceSupplier(this), mColdAtr.getIfsc() & 0xFF))) {
                // Each I-block is passed both as the block under exchange and as the block to
                // send; recursive calls keep the first and vary the second.
                processT1Block(baos, block, block);
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write info to stream", e);
        }

        return ByteBuffer.wrap(baos.toByteArray());
    }

    /**
     * Sends tpduToProcess, reads one block back and acts on it, recursing to send replies
     * (acknowledgements, S-block responses, error R-blocks) until the exchange for realTpdu
     * settles. realTpdu is the I-block being acknowledged; its N(S) is needed to check a returned
     * R-block.
     */
    private void processT1Block(@NonNull ByteArrayOutputStream baos,
                                @NonNull TpduT1 realTpdu,
                                @NonNull TpduT1 tpduToProcess) throws IOException, InternalErrorException {
        final TpduT1 receivedTpdu;
        try {
            // A RuntimeException during transfer or parsing is logged at INFO and answered with an
            // R-block reporting another error; the card's next reply is then handled the same way.
            receivedTpdu = TpduT1.parse(rawTransmit(tpduToProcess.getRawTpdu()));
        } catch (RuntimeException e) {
            final String tag = getClass().getName();
            if (LogUtils.isLoggable(Log.INFO)) {
                Log.println(Log.INFO, tag, tpduErrorMessage() + "\n" + Log.getStackTraceString(e));
            }
            final TpduT1 errorRBlock = TpduT1.buildRBlock(false,
                    ITpduT1.RBlockType.OTHER_ERROR);
            processT1Block(baos, realTpdu, errorRBlock);
            return;
        }

        switch (receivedTpdu.getType()) {
            case I_BLOCK: {
                // Information from each returned I-block is written to baos in arrival order.
                baos.write(receivedTpdu.getInfo());
                if (receivedTpdu.hasMoreDataBit()) {
                    // With the more-data bit set the card is chaining: the acknowledgement carries
                    // the inverse of the card's N(S), e.g. received N(S)=0 gives N(R)=1, which
                    // asks for the next block.
                    final TpduT1 ack = TpduT1.buildRBlock(!receivedTpdu.getSequenceNumberBit(),
                            ITpduT1.RBlockType.ACKNOWLEDGEMENT);
                    processT1Block(baos, realTpdu, ack);
                }
                break;
            }
            case R_BLOCK: {
                // An R-block here acknowledges a chained I-block; it must be an ACK whose N(R)
                // differs from the sent block's N(S), e.g. after sending N(S)=0 only N(R)=1 is
                // accepted.
                if (ITpduT1.RBlockType.ACKNOWLEDGEMENT != receivedTpdu.getRBlockType()) {
                    throw new IllegalStateException("Received R-block with error: " + receivedTpdu.getRBlockType());
                }
                if (realTpdu.getSequenceNumberBit() == receivedTpdu.getSequenceNumberBit()) {
                    throw new IllegalStateException("Received R-block with wrong sequence number bit");
                }
                break;
            }
            case S_BLOCK: {
                // Only S-block requests from the card are valid at this point.
                if (receivedTpdu.hasResponseBit()) {
                    throw new IllegalStateException("Received unexpected S-block with response bit set");
                }
                switch (receivedTpdu.getSBlockType()) {
                    case WTX:
                    case IFS: {
                        // WTX and IFS requests are answered with the same first information byte
                        // and the response bit set, and the card's following reply is processed in
                        // turn.
                        final byte info = receivedTpdu.getInfo()[0];
                        LogUtils.debug(getClass().getName(), () -> "Card requests " + receivedTpdu.getSBlockType()
                                + " with value: " + info);
                        final TpduT1 sBlockResponse = TpduT1.buildSBlock(info, true, receivedTpdu.getSBlockType());
                        processT1Block(baos, realTpdu, sBlockResponse);
                        break;
                    }
                    case ABORT: {
                        // The abort is answered first, then the exchange fails.
                        final TpduT1 sBlockAbort = TpduT1.buildSBlock(true, receivedTpdu.getSBlockType());
                        processT1Block(baos, realTpdu, sBlockAbort);
                        throw new IllegalStateException("Received abort request");
                    }
                    default:
                        throw new IllegalStateException("Received unexpected S-block type: " + receivedTpdu.getSBlockType());
                }
                break;
            }
            default:
                throw new IllegalStateException("Unexpected block type: " + receivedTpdu.getType());
        }
    }

    /**
     * Used for reader-initiated S-blocks only; the card's reply must be an S-block of the same
     * kind with the response bit set, otherwise IllegalStateException.
     */
    private TpduT1 transmitT1SBlockRequest(@NonNull TpduT1 request) throws InternalErrorException {
        if (ITpduT1.Type.S_BLOCK != request.getType()) {
            throw new IllegalArgumentException("Wrong block type: " + request);
        }

        final TpduT1 response = TpduT1.parse(rawTransmit(request.getRawTpdu()));
        if (response.getSBlockType() != request.getSBlockType()) {
            throw new IllegalStateException("Received unexpected S-block response: "
                    + response.getSBlockType() + " expected: " + request.getSBlockType());
        }
        if (!response.hasResponseBit()) {
            throw new IllegalStateException("Received S-block does not contain response bit");
        }

        return response;
    }

    private ByteBuffer setParameters(byte protocol, @NonNull ByteBuffer parameters) throws InternalErrorException {
        try {
            final Command setParametersCommand = Command.setParametersCommand(mCcidSequenceNumber++, protocol, parameters);
            return sendReceive(setParametersCommand).getData();
        } catch (CcidException e) {
            throw new InternalErrorException(e);
        }
    }

    private ByteBuffer rawTransmit(ByteBuffer data) throws InternalErrorException {
        try {
            // Wraps data in an XfrBlock command with the next sequence number and returns the data
            // field of the matching reply; CcidException becomes InternalErrorException.
            return sendReceive(Command.xfrBlockCommand(mCcidSequenceNumber++, data)).getData();
        } catch (CcidException e) {
            throw new InternalErrorException(e);
        }
    }

    /**
     * One command, one response: the reply must be the message type the command expects and echo
     * its slot and sequence number, so a stale or out-of-order reply raises CcidException.
     */
    private Response sendReceive(@NonNull Command command) throws CcidException {
        send(command);
        final Response response = receive();

        final CcidResponse expectedResponse = command.getCcidCommand().getCcidResponse();
        if (expectedResponse != response.getCcidResponse(expectedResponse)
                || command.getSlot() != response.getSlot()
                || command.getSequence() != response.getSequence()) {
            throw new CcidException("Unexpected response " + response);
        }

        return response;
    }

    private void send(@NonNull Command command) throws CcidException {
        final ByteBuffer byteBuffer = command.getBuffer();
        // bulkTransfer reads the backing array from index 0 up to limit, so the command buffer
        // must be array-backed with its data at offset 0; a negative or short write count is an
        // error.
        final int actualLength = mPhysicalReader.getUsbConnection().
                bulkTransfer(mPhysicalReader.getOutputEndpoint(), byteBuffer.array(), byteBuffer.limit(), TIMEOUT);
        if (actualLength < 0 || actualLength != byteBuffer.limit()) {
            throw new CcidException(FormatUtils.concat(actualLength, "Send error "));
        }
    }

    /**
     * Reads bulk IN transfers into a reused 512-byte buffer until Response reports a complete
     * header and no bytes left, then checks the status byte.
     */
    private Response receive() throws CcidException {
        ByteBuffer tail = ByteBuffer.allocate(0);
        final ByteBuffer buffer = ByteBuffer.allocate(RECEIVE_BUFFER_SIZE);
        Response response;
        do {
            response = new Response();
            // Bytes left over from the previous message's last read start the next Response; on
            // the first pass tail is empty.
            response.addData(tail);
            while (!response.isHeaderRead() || response.bytesLeft() > 0) {
                final int actualLength = mPhysicalReader.getUsbConnection().
                        bulkTransfer(mPhysicalReader.getInputEndpoint(), buffer.array(), buffer.limit(), TIMEOUT);
                if (actualLength < 0) {
                    throw new CcidException(FormatUtils.concat(actualLength, "BulkTransfer error "));
                }
                if (actualLength > buffer.limit()) {
                    throw new CcidException(FormatUtils.concat(actualLength, "Buffer size error "));
                }

                // tail views the bytes just read (limit set to actualLength) without copying; the
                // later slice keeps only what lies past tail's position after addData, for use if
                // another message must be read.
                tail = buffer.slice();
                tail.limit(actualLength);
                response.addData(tail);
                tail = tail.slice();
            }
            // Status bit 0x40 marks a failed command; the error byte is named through CcidError.
            if ((response.getStatus() & 0x40) != 0) {
                throw new CcidException("Receive error: " + CcidError.fromValue(response.getError()));
            }
            // Read another message while the high status bit is set
        } while ((response.getStatus() & ~0x7f) != 0);

        return response;
    }

    /**
     * Accepts an echoed request outright. Otherwise the reply must start with 0xFF, have a zero
     * Utils.xorChecksum and the same low nibble in its format byte; for each parameter flag (0x10,
     * 0x20, 0x40) the reply may drop a byte the request had but not add one, and a byte present in
     * both must match. Example: request format 0x11 with reply 0x01 passes; reply 0x31 fails
     * because 0x20 is new.
     */
    private static boolean checkPpsSuccess(final ByteBuffer request, final ByteBuffer response) {
        if (request.equals(response)) {
            return true;
        }

        if (response.get(0) != (byte) 0xff) {
            return false;
        }
        if (Utils.xorChecksum(response) != 0) {
            return false;
        }

        // PPS0 holds the reply's format byte and PPS1 the request's.
        final byte PPS0 = response.get(1);
        final byte PPS1 = request.get(1);
        if ((PPS0 & 0x0f) != (PPS1 & 0x0f)) {
            return false;
        }

        // Each parameter byte kept in the response must match the request
        int parameterByteIndex = 0x10;
        int parameterIndex = 2;
        // Flags 0x10, 0x20 and 0x40 are paired with byte indexes 2, 3 and 4.
        for (int i = 0; i < 3; ++i, parameterByteIndex *= 2, ++parameterIndex) {
            if ((PPS0 & parameterByteIndex) != (PPS1 & parameterByteIndex) && (PPS0 & parameterByteIndex) != 0) {
                return false;
            }
            if ((PPS0 & parameterByteIndex) == parameterByteIndex
                    && (response.get(parameterIndex) != request.get(parameterIndex))) {
                return false;
            }
        }

        return true;
    }

    private String ccidDescription() {
        return "CCID descriptor: " + mCcidDescriptorInfo;
    }

    private static String tpduErrorMessage() {
        return "Error in TPDU blocks";
    }

    // Accessors used by TransmitterSequenceSupplier
    public static boolean takeT1SequenceNumber(CcidTransmitter transmitter) {
        return transmitter.getTpduT1SendSequenceNumber();
    }

    public static String describeCcid(CcidTransmitter transmitter) {
        return transmitter.ccidDescription();
    }
}
