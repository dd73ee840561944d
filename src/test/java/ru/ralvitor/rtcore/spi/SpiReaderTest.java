package ru.ralvitor.rtcore.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.google.protobuf.ByteString;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import device.SpiSecureElementStandIn;
import pcsc.PcscCommand;
import ru.ralvitor.pass.launcher.PcscClient;
import ru.ralvitor.proto.*;
import ru.ralvitor.rttransport.InitParameters;
import ru.ralvitor.rttransport.RtCore;
import ru.ralvitor.rttransport.RtTransport;
import ru.ralvitor.rttransport.TokenInterface;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpiReaderTest {
    private static final String READER = "Aktiv Ralvitor ECP SPI 1";
    private final SpiSecureElementStandIn mSpi = new SpiSecureElementStandIn();
    private final SpiSecureElementStandIn.Element mElement = mSpi.element;
    private final RtCore mCore = RtCore.getInstance();
    private PcscClient mClient;
    /** Held so that the descriptor is not closed by the collector while the client reads it. */
    private ParcelFileDescriptor mFd;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("spi", mSpi);
        shadowOf(app).grantPermissions("android.permission.USE_SPI");
        // A concurrent list, since the observer's calls and the polling loop below both touch it.
        List<String> added = new CopyOnWriteArrayList<>();
        mCore.addPcscReaderObserver(new RtTransport.PcscReaderObserver() {
            @Override
            public void onReaderAdded(RtTransport.PcscReader reader) {
                added.add(reader.getName());
            }

            @Override
            public void onReaderRemoved(RtTransport.PcscReader reader) {
            }
        });
        assertTrue(mCore.initialize(app, new InitParameters.Builder().setEnabledTokenInterfaces(TokenInterface.SPI).build()));
        // Polls up to 500 rounds of 10 ms, about 5 seconds, idling the main looper each round so
        // posted observer calls can run.
        for (int i = 0; i < 500 && added.isEmpty(); ++i) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(READER), added);
        mFd = mCore.getMaintenance().makeNewConnectedSocketFd();
        mClient = new PcscClient(new FileInputStream(mFd.getFileDescriptor()), new FileOutputStream(mFd.getFileDescriptor()), 2);
    }

    @After
    public void tearDown() {
        // Closing drops the RtCore singleton, so the next test's field gets a fresh core.
        mCore.close(RuntimeEnvironment.getApplication());
    }

    /**
     * Connects and checks success and active protocol 2, the T=1 that the transmit PCI also names;
     * the card handle it returns is what transmit needs.
     */
    private int connect() throws Exception {
        PcscResult$ConnectResult connected = PcscResult$ConnectResult.parseFrom(mClient.call(PcscCommand.Connect,
                PcscCall$ConnectCall.newBuilder().setReaderName(READER).setShareMode(2).setPreferredProtocols(3).build()));
        assertEquals(0, connected.getResult());
        assertEquals(2, connected.getActiveProtocol());
        return connected.getCard();
    }

    /**
     * Returns the whole result rather than only the data, so a test can check the result code of a
     * failed exchange.
     */
    private PcscResult$TransmitResult transmit(int card, byte[] apdu) throws Exception {
        return PcscResult$TransmitResult.parseFrom(mClient.call(PcscCommand.Transmit, PcscCall$TransmitCall.newBuilder()
                .setCard(card).setSendBuffer(ByteString.copyFrom(apdu))
                .setRequest((PcscPci$PciRequest) PcscPci$PciRequest.newBuilder().setProtocol(2).setData(ByteString.EMPTY).build())
                .build()));
    }

    /** The PCBs of the frames the host wrote since {@code from}. */
    private List<String> pcbsSince(int from) {
        // Each logged frame is a hex string; characters 2 to 4 are its second byte, the PCB that
        // follows the first byte.
        return mElement.written.subList(from, mElement.written.size()).stream().map(f -> f.substring(2, 4)).toList();
    }

    @Test
    public void readerReadsTheCipAndTransmitsInChainedBlocksWithWaitingTime() throws Exception {
        assertEquals(List.of(READER), PcscResult$ListReadersResult.parseFrom(mClient.call(PcscCommand.ListReaders,
                PcscCall$ListReadersCall.newBuilder().build())).getReadersNamesList());
        // The CIP read at the reader's start (after RESYNCH and IFS) set up the bus.
        assertEquals(List.of("c0", "c1", "c4"), pcbsSince(0).subList(0, 3));
        assertEquals("21c100020200", mElement.written.get(1).substring(0, 12));
        assertEquals(SpiSecureElementStandIn.Element.MCF_KHZ * 1000, mElement.frequencyHz);
        assertEquals(SpiSecureElementStandIn.Element.SEGT_MICROS, mElement.delayMicros);

        // Frames logged so far are skipped, so pcbsSince counts only what connect and the transmit
        // write.
        int sent = mElement.written.size();
        int card = connect();
        // A 25-byte SELECT goes in I-blocks of the CIP's IFSC (16), the first chained.
        byte[] select = new byte[25];
        // CLA 0, INS A4, P1 4 and Lc 20: 5 header bytes and 20 data bytes make 25, which go out as
        // 16 and then 9.
        select[1] = (byte) 0xA4;
        select[2] = 4;
        select[4] = 20;
        assertEquals(ByteString.copyFrom(new byte[] {(byte) 0x90, 0}), transmit(card, select).getRecvBuffer());
        // The token saw the APDU whole, Lc 0x14 = 20 included, so the two blocks were joined
        // again.
        assertEquals("00a4040014", mElement.token.received.get(mElement.token.received.size() - 1).substring(0, 10));
        // Connecting repeats the c0 and c1 frames before the chained I-block and the last one.
        assertEquals(List.of("c0", "c1", "20", "40"), pcbsSince(sent));
        // The length field of the first I-block is 0x0010, the IFSC of 16.
        assertEquals("0010", mElement.written.get(sent + 2).substring(4, 8));

        // A 34-byte answer comes back in three chained I-blocks, each acknowledged; the element
        // asks for waiting time first, as the answer takes longer than its BWT.
        mElement.busyMillis = 400;
        sent = mElement.written.size();
        PcscResult$TransmitResult challenge = transmit(card, new byte[] {0, (byte) 0x84, 0, 0, 32});
        assertEquals(0, challenge.getResult());
        // 34 bytes are the 32 asked for by Le plus the two status bytes.
        assertEquals(34, challenge.getRecvBuffer().size());
        assertEquals(List.of("00", "e3", "80", "90"), pcbsSince(sent));
    }

    @Test
    public void frameWithBadCrcIsRetriedThenFails() throws Exception {
        int card = connect();
        byte[] getChallenge = {0, (byte) 0x84, 0, 0, 8};
        mElement.corruptFrames = 1;
        int sent = mElement.written.size();
        // 8 challenge bytes plus the status word make 10, so one corrupt frame is recovered from.
        assertEquals(10, transmit(card, getChallenge).getRecvBuffer().size());
        // The host asks for the block again with an R-block (other error) carrying the expected bit.
        assertEquals(List.of("00", "82"), pcbsSince(sent));

        mElement.corruptFrames = 3;
        sent = mElement.written.size();
        // With three corrupt frames the retries run out, and the failure comes back as the result
        // code rather than as an exception from the call.
        assertEquals(0x80100001, transmit(card, getChallenge).getResult());
        // This I-block carries 40 rather than 00, the send sequence having moved on, so its
        // R-blocks read 92 rather than 82.
        assertEquals(List.of("40", "92", "92"), pcbsSince(sent));
    }
}
