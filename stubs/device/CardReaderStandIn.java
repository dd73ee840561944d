/*
 * Stand-in for a reader with a token in it, until the USB, Bluetooth, NFC and SPI transports bring
 * real ones: a device that answers the APDUs the transport and a client send (GET DATA 5F51 with
 * the ATR, the reset command, SELECT, GET CHALLENGE), a reader around it and the manager that plugs
 * it into the transport.
 */
package device;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.AbstractPcscReader;
import ru.ralvitor.rtcore.reader.AllPcscReaderManager;
import ru.ralvitor.rtcore.reader.DefaultPcscReaderManager;
import ru.ralvitor.rtcore.reader.PcscReader;
import ru.ralvitor.rtcore.reader.PhysicalReader;
import ru.ralvitor.rtcore.reader.atr.AtrTokenType;
import ru.ralvitor.rtcore.reader.card.Apdu;

public final class CardReaderStandIn extends AbstractPcscReader<CardReaderStandIn.Token> {
    public static final String PREFIX = "Stand-in ECP";

    @Override
    public String getReaderNamePrefix() {
        return PREFIX;
    }

    /** The token: T=1, with the historical bytes of the first token type in its ATR. */
    public static final class Token implements PhysicalReader {
        private final SecureRandom mRandom = new SecureRandom();
        /** Every command the token received, for whoever watches it. */
        public final java.util.List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();

        public static byte[] atr() {
            return atr((byte) 0x01);
        }

        /** The ATR with these interface bytes from TD1 on: 0x81, 0x11, n offers T=1 with an IFSC of n (TA3). */
        public static byte[] atr(byte... interfaceBytes) {
            byte[] historical = AtrTokenType.values()[0].getHistoricalAtr();
            ByteBuffer atr = ByteBuffer.allocate(3 + interfaceBytes.length + historical.length);
            atr.put((byte) 0x3B).put((byte) (0x80 | historical.length)).put(interfaceBytes).put(historical);
            byte tck = 0;
            for (int i = 1; i < atr.position(); ++i) {
                tck ^= atr.get(i);
            }
            return atr.put(tck).array();
        }

        ByteBuffer answer(byte[] command) {
            received.add(encoding.Hex.toHexString(command));
            int cla = command[0] & 0xFF;
            int ins = command[1] & 0xFF;
            int p1p2 = (command[2] & 0xFF) << 8 | command[3] & 0xFF;
            if (cla == 0x00 && ins == 0xCA && p1p2 == 0x5F51) {
                return withStatus(atr(), 0x9000);
            } else if (cla == 0x80 && ins == 0x00) {
                return withStatus(new byte[0], 0x9000);
            } else if (cla == 0x00 && ins == 0xA4) {
                return withStatus(new byte[0], 0x9000);
            } else if (cla == 0x00 && ins == 0x84) {
                byte[] challenge = new byte[command.length > 4 && command[4] != 0 ? command[4] & 0xFF : 8];
                mRandom.nextBytes(challenge);
                return withStatus(challenge, 0x9000);
            }
            return withStatus(new byte[0], 0x6D00);
        }

        private static ByteBuffer withStatus(byte[] data, int sw) {
            return ByteBuffer.allocate(data.length + 2).put(data).putShort((short) sw).flip();
        }

        @Override
        public Transmitter openTransmitter() {
            return new Transmitter() {
                @Override
                public ByteBuffer transmit(Apdu apdu) {
                    return answer(apdu.asBytes());
                }

                @Override
                public void close() {
                }
            };
        }
    }

    /** Plugs stand-in readers into the transport, as a transport's reader manager does. */
    public static final class Manager extends DefaultPcscReaderManager<CardReaderStandIn> {
        public CardReaderStandIn plugIn(Token token) throws InternalErrorException, InvalidHandleException, NfcException {
            CardReaderStandIn reader = new CardReaderStandIn();
            reader.injectPhysicalReader(token);
            reader.insertCard();
            addReader(reader);
            return reader;
        }

        public void unplug(CardReaderStandIn reader) {
            removeReaders(reader::equals);
        }

        @Override
        public Handle open(AllPcscReaderManager allPcscReaderManager, PcscReader reader, Handle.ShareMode shareMode,
                           int preferredProtocols) throws InternalErrorException, InvalidHandleException, NfcException,
                ProtoMismatchException, SharingViolationException, UnexpectedException, UnsupportedFeatureException {
            return Handle.getInstance(allPcscReaderManager, reader, 2, shareMode, preferredProtocols);
        }
    }
}
