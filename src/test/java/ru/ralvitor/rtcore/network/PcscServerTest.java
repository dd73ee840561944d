/*
 * Serves PC/SC calls from NetworkServer over readers built from the CardReaderStandIn classes, and
 * checks the answers through PcscClient. Plugged tokens reach AllPcscReaderManagerImpl as a
 * listener, and that manager is handed to NetworkServer through Parameters. RtMaintenance starts
 * the server, which a client reaches either by the local socket named after the process id or by a
 * connected descriptor from makeNewConnectedSocketFd. Tests cover version negotiation, share
 * modes, a reset seen by another handle, nested transactions, answers in completion order, and
 * GetStatusChange ending on change, timeout, plug events and Cancel.
 */
package ru.ralvitor.rtcore.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.ParcelFileDescriptor;
import android.os.Process;

import com.google.protobuf.ByteString;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.CardReaderStandIn;
import pcsc.PcscCommand;
import ru.ralvitor.pass.launcher.PcscClient;
import ru.ralvitor.proto.*;
import ru.ralvitor.rtcore.RtMaintenance;
import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.reader.AllPcscReaderManagerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PcscServerTest {
    /**
     * The name the first plugged token's reader is listed under.
     */
    private static final String READER = CardReaderStandIn.PREFIX + " 1";
    private final AllPcscReaderManagerImpl mReaders = new AllPcscReaderManagerImpl();
    private final CardReaderStandIn.Manager mManager = new CardReaderStandIn.Manager();
    private final CardReaderStandIn.Token mToken = new CardReaderStandIn.Token();
    private RtMaintenance mMaintenance;

    @Before
    public void setUp() throws Exception {
        // The listener is added before plugIn so the reader manager sees the token arrive.
        mManager.addListener(mReaders);
        mManager.plugIn(mToken);
        // The local socket used by connectByName is reachable once this constructor returns.
        mMaintenance = new RtMaintenance(new NetworkServer(new Parameters(mReaders)));
    }

    @After
    public void tearDown() {
        mMaintenance.close(RuntimeEnvironment.getApplication());
    }

    /**
     * Passes the version the client asks for; the version actually used is read back from
     * client.version.
     */
    private PcscClient connectByName(int version) throws Exception {
        LocalSocket socket = new LocalSocket();
        socket.connect(new LocalSocketAddress("ru.ralvitor.rtcore.socket." + Process.myPid()));
        return new PcscClient(socket.getInputStream(), socket.getOutputStream(), version);
    }

    private static PcscResult$ConnectResult connect(PcscClient client, int shareMode) throws Exception {
        return PcscResult$ConnectResult.parseFrom(client.call(PcscCommand.Connect, PcscCall$ConnectCall.newBuilder()
                .setReaderName(READER).setShareMode(shareMode).setPreferredProtocols(3).build()));
    }

    /**
     * Takes ints so that literals such as 0xA4 need no casts. Each value keeps only its low byte.
     */
    private static PcscResult$TransmitResult transmit(PcscClient client, int card, int protocol, int... apdu) throws Exception {
        byte[] bytes = new byte[apdu.length];
        for (int i = 0; i < apdu.length; ++i) bytes[i] = (byte) apdu[i];
        return PcscResult$TransmitResult.parseFrom(client.call(PcscCommand.Transmit, PcscCall$TransmitCall.newBuilder()
                .setCard(card).setSendBuffer(ByteString.copyFrom(bytes))
                .setRequest((PcscPci$PciRequest) PcscPci$PciRequest.newBuilder().setProtocol(protocol).setData(ByteString.EMPTY).build())
                .build()));
    }

    /**
     * Returns only the result code, which is all the error checks need.
     */
    private static int status(PcscClient client, int card) throws Exception {
        return PcscResult$StatusResult.parseFrom(client.call(PcscCommand.Status,
                PcscCall$StatusCall.newBuilder().setCard(card).build())).getResult();
    }

    @Test
    public void clientOnTheMaintenanceSocketWorksTheCardThroughVersion2() throws Exception {
        ParcelFileDescriptor fd = mMaintenance.makeNewConnectedSocketFd();
        // The client asks for version 7, and the next line shows the server settles on 2.
        PcscClient client = new PcscClient(new FileInputStream(fd.getFileDescriptor()),
                new FileOutputStream(fd.getFileDescriptor()), 7);
        assertEquals(2, client.version);
        assertEquals(List.of(READER), PcscResult$ListReadersResult.parseFrom(
                client.call(PcscCommand.ListReaders, PcscCall$ListReadersCall.newBuilder().build())).getReadersNamesList());

        PcscResult$ConnectResult connected = connect(client, 2);
        assertEquals(0, connected.getResult());
        assertEquals(2, connected.getActiveProtocol());
        int card = connected.getCard();
        PcscResult$TransmitResult selected = transmit(client, card, 2, 0x00, 0xA4, 0x04, 0x00, 0x00);
        assertEquals(ByteString.copyFrom(new byte[] {(byte) 0x90, 0}), selected.getRecvBuffer());
        // The same APDU with PCI protocol 1, while the card is on protocol 2, is refused with
        // 0x8010000F.
        assertEquals(0x8010000F, transmit(client, card, 1, 0x00, 0xA4, 0x04, 0x00, 0x00).getResult());

        PcscResult$StatusResult status = PcscResult$StatusResult.parseFrom(client.call(PcscCommand.Status,
                PcscCall$StatusCall.newBuilder().setCard(card).build()));
        assertEquals(List.of(READER), status.getReaderNameList());
        assertEquals(5, status.getState());
        // Status and GetAttrib 0x90303 both return the token's ATR bytes.
        ByteString atr = ByteString.copyFrom(CardReaderStandIn.Token.atr());
        assertEquals(atr, status.getAtr());
        assertEquals(atr, PcscResult$GetAttribResult.parseFrom(client.call(PcscCommand.GetAttrib,
                PcscCall$GetAttribCall.newBuilder().setCard(card).setAttributeId(0x90303).build())).getAttribute());

        assertEquals(0, PcscResult$DisconnectResult.parseFrom(client.call(PcscCommand.Disconnect,
                PcscCall$DisconnectCall.newBuilder().setCard(card).setDisposition(0).build())).getResult());
        // After Disconnect the handle is unknown, giving 0x80100003.
        assertEquals(0x80100003, status(client, card));
        client.close();
        // Once the client closes, the next read hits end of stream and throws EOFException.
        assertThrows(EOFException.class, client::receive);
        // Keeps fd reachable up to here, since the two streams hold only its raw FileDescriptor,
        // not fd itself.
        java.lang.ref.Reference.reachabilityFence(fd);
    }

    @Test
    public void version1FramingAnswersInOrder() throws Exception {
        PcscClient client = connectByName(1);
        assertEquals(1, client.version);
        assertEquals(List.of(READER), PcscResult$ListReadersResult.parseFrom(
                client.call(PcscCommand.ListReaders, PcscCall$ListReadersCall.newBuilder().build())).getReadersNamesList());
        // A version 1 client still gets its answers in order. A handle that was never issued,
        // 12345, gets the same 0x80100003 as a disconnected one.
        assertEquals(0x80100003, status(client, 12345));
    }

    /**
     * BeginTransaction ignores value, and EndTransaction sends it as the disposition. Any other
     * type goes out as a Reconnect with share mode 2 and value as the initialization.
     */
    private static int call(PcscClient client, PcscCommand type, int card, int value) throws Exception {
        switch (type) {
            case BeginTransaction:
                return PcscResult$BeginTransactionResult.parseFrom(client.call(type,
                        PcscCall$BeginTransactionCall.newBuilder().setCard(card).build())).getResult();
            case EndTransaction:
                return PcscResult$EndTransactionResult.parseFrom(client.call(type,
                        PcscCall$EndTransactionCall.newBuilder().setCard(card).setDisposition(value).build())).getResult();
            default:
                return PcscResult$ReconnectResult.parseFrom(client.call(type, PcscCall$ReconnectCall.newBuilder()
                        .setCard(card).setShareMode(2).setPreferredProtocols(3).setInitialization(value).build())).getResult();
        }
    }

    @Test
    public void shareModesAndAResetSeenByTheOtherHandle() throws Exception {
        PcscClient client = connectByName(2);
        // Share mode 1 holds the card alone: a shared connect is refused with 0x8010000B until the
        // exclusive handle is disconnected.
        int exclusive = connect(client, 1).getCard();
        assertEquals(0x8010000B, connect(client, 2).getResult());
        // The disconnect result is not checked; the next connect succeeding shows it took effect.
        client.call(PcscCommand.Disconnect, PcscCall$DisconnectCall.newBuilder().setCard(exclusive).setDisposition(0).build());
        int first = connect(client, 2).getCard();
        int second = connect(client, 2).getCard();
        // With two shared handles open, an exclusive connect is refused the same way.
        assertEquals(0x8010000B, connect(client, 1).getResult());

        // Reconnect with initialization 1 on first makes the token receive 8000000000 as its
        // latest frame.
        assertEquals(0, call(client, PcscCommand.Reconnect, first, 1));
        assertEquals("8000000000", mToken.received.get(mToken.received.size() - 1));
        assertEquals(0, transmit(client, first, 2, 0x00, 0xA4, 0x04, 0x00, 0x00).getResult());
        // After first's reset, second gets 0x80100068 for both transmit and BeginTransaction,
        // while first works normally.
        assertEquals(0x80100068, transmit(client, second, 2, 0x00, 0xA4, 0x04, 0x00, 0x00).getResult());
        assertEquals(0x80100068, call(client, PcscCommand.BeginTransaction, second, 0));
        // Reconnect on second with initialization 0 clears that state, and its transmit then
        // succeeds.
        assertEquals(0, call(client, PcscCommand.Reconnect, second, 0));
        assertEquals(0, transmit(client, second, 2, 0x00, 0xA4, 0x04, 0x00, 0x00).getResult());
    }

    @Test
    public void nestedTransactionsHoldTheCardUntilTheLastEnd() throws Exception {
        PcscClient client = connectByName(2);
        int first = connect(client, 2).getCard();
        int second = connect(client, 2).getCard();
        // Two begins and one end leave first's transaction still held.
        assertEquals(0, call(client, PcscCommand.BeginTransaction, first, 0));
        assertEquals(0, call(client, PcscCommand.BeginTransaction, first, 0));
        assertEquals(0, call(client, PcscCommand.EndTransaction, first, 0));

        // send returns the call id without waiting. This transmit on second stays pending while
        // first holds the transaction.
        long blocked = client.send(PcscCommand.Transmit, PcscCall$TransmitCall.newBuilder().setCard(second)
                .setSendBuffer(ByteString.copyFrom(new byte[] {0, (byte) 0x84, 0, 0, 8}))
                .setRequest((PcscPci$PciRequest) PcscPci$PciRequest.newBuilder().setProtocol(2).setData(ByteString.EMPTY).build())
                .build());
        // Status on first still gets an answer while the transmit waits, so one blocked call does
        // not stall the connection.
        assertEquals(0, status(client, first));
        long end = client.send(PcscCommand.EndTransaction, PcscCall$EndTransactionCall.newBuilder().setCard(first).setDisposition(0).build());
        // Results go out in completion order: the ended transaction lets the transmit finish at about the same time.
        PcscResult$Result one = client.receive();
        PcscResult$Result two = client.receive();
        // The two ids are compared as a set, because either answer may come first.
        assertEquals(Set.of(end, blocked), Set.of(one.getCallId(), two.getCallId()));
        PcscResult$Result transmitted = one.getCallId() == blocked ? one : two;
        // The APDU asks for 8 bytes, and the answer holds those plus two status bytes, 10 in all.
        assertEquals(10, PcscResult$TransmitResult.parseFrom(transmitted.getBody()).getRecvBuffer().size());
        // A third EndTransaction, after both begins have been ended, gets 0x80100016.
        assertEquals(0x80100016, call(client, PcscCommand.EndTransaction, first, 0));
    }

    /**
     * Sends without waiting and returns the call id, for a single reader with its known state.
     */
    private static long getStatusChange(PcscClient client, int timeout, String reader, int state) throws Exception {
        return client.send(PcscCommand.GetStatusChange, PcscCall$GetStatusChangeCall.newBuilder()
                .setTimeout(timeout).addReaderNames(reader).addCurrentStates(state).build());
    }

    @Test
    public void getStatusChangeReturnsOnChangeTimeoutPnpAndCancel() throws Exception {
        PcscClient client = connectByName(2);
        // Known state 0 differs from the reader's state, so the call returns at once with state
        // 0x22 and the ATR, even with timeout 0.
        getStatusChange(client, 0, READER, 0);
        PcscResult$GetStatusChangeResult changed = PcscResult$GetStatusChangeResult.parseFrom(client.receive().getBody());
        assertEquals(List.of(0x22), changed.getReaderStatesList());
        assertEquals(ByteString.copyFrom(CardReaderStandIn.Token.atr()), changed.getAtrs(0));
        getStatusChange(client, 0, READER, 0x22);
        // Passing back 0x22 shows no change, so timeout 0 ends the call with 0x8010000A.
        assertEquals(0x8010000A, PcscResult$GetStatusChangeResult.parseFrom(client.receive().getBody()).getResult());

        // The Java literal gives two backslashes, ?PnP?, a backslash and Notification as the
        // reader name. The 300 ms sleep lets the wait start before the token is plugged in.
        getStatusChange(client, 5000, "\\\\?PnP?\\Notification", 0);
        Thread.sleep(300);
        CardReaderStandIn second = mManager.plugIn(new CardReaderStandIn.Token());
        PcscResult$GetStatusChangeResult pnp = PcscResult$GetStatusChangeResult.parseFrom(client.receive().getBody());
        assertEquals(0, pnp.getResult());
        // Only bit 0x2 of the returned state is checked.
        assertNotEquals(0, pnp.getReaderStates(0) & 2);
        // A removal wakes the pseudo-reader too.
        getStatusChange(client, 5000, "\\\\?PnP?\\Notification", 0);
        Thread.sleep(300);
        mManager.unplug(second);
        assertEquals(0, PcscResult$GetStatusChangeResult.parseFrom(client.receive().getBody()).getResult());

        // With timeout -1 and known state 0x20, the reader shows no change, so this wait stays
        // open until the Cancel below.
        long waiting = getStatusChange(client, -1, READER, 0x20);
        Thread.sleep(300);
        // Cancel takes no handle. Its own answer is 0 and the waiting call answers 0x80100002, in
        // either order, hence the loop over two results.
        long cancel = client.send(PcscCommand.Cancel, PcscCall$CancelCall.newBuilder().build());
        for (int i = 0; i < 2; ++i) {
            PcscResult$Result result = client.receive();
            assertEquals(result.getCallId() == waiting ? 0x80100002 : 0,
                    PcscResult$GetStatusChangeResult.parseFrom(result.getBody()).getResult());
        }
    }
}
