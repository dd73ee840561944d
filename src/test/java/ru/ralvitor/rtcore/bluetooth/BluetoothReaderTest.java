/*
 * Runs the Bluetooth transport of RtCore end to end under Robolectric, with a PcscClient reaching
 * the PC/SC server through its local socket. Bonded devices are set on the shadow adapter. The one
 * behind mDevice answers through a BluetoothReaderStandIn bound to the streams of the shadow
 * RFCOMM socket, which records every frame it receives. Tests drive the reader's loss and return
 * through broadcasts, process lifecycle events, bad checksums and a broken stream, and read the
 * outcome from ListReaders answers polled by await. setUp returns only once the single reader is
 * listed.
 */
package ru.ralvitor.rtcore.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Looper;
import android.os.Process;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import device.BluetoothReaderStandIn;
import pcsc.PcscCommand;
import ru.ralvitor.pass.launcher.PcscClient;
import ru.ralvitor.proto.*;
import ru.ralvitor.rttransport.InitParameters;
import ru.ralvitor.rttransport.RtCore;
import ru.ralvitor.rttransport.TokenInterface;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothReaderTest {
    /**
     * This is the name ListReaders must report. It differs from the device name given in setUp, so
     * the server forms it rather than copying the Bluetooth name.
     */
    private static final String READER = "Aktiv Ralvitor ECP BT 1";
    private final Application mApp = RuntimeEnvironment.getApplication();
    private BluetoothDevice mDevice;
    /**
     * Receives the frames of the first RFCOMM connection. Its received list is checked by index,
     * so frame order matters.
     */
    private BluetoothReaderStandIn mReader;
    private PcscClient mClient;

    @Before
    public void setUp() throws Exception {
        // Granted before RtCore is initialized, so the permission is in place when the Bluetooth
        // code first runs.
        shadowOf(mApp).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        mDevice = device("00:11:22:33:44:55", "Ralvitor ECP BT 1", BluetoothDevice.DEVICE_TYPE_CLASSIC);
        // Creating the socket here fixes the one the shadow device hands out, which is how mReader
        // ends up on the server's connection. nextSocketReader swaps the same static field for
        // later connects.
        ShadowBluetoothSocket socket = shadowOf(mDevice.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")));
        mReader = new BluetoothReaderStandIn(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        mReader.waitFrames = 1;
        BluetoothAdapter adapter = ((BluetoothManager) mApp.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // Besides mDevice, one LE device and one classic device with another name are bonded.
        // setUp awaits exactly one reader, so neither of those becomes a reader.
        shadowOf(adapter).setBondedDevices(Set.of(mDevice,
                device("00:11:22:33:44:66", "Ralvitor ECP BT 2", BluetoothDevice.DEVICE_TYPE_LE),
                device("00:11:22:33:44:77", "Headset", BluetoothDevice.DEVICE_TYPE_CLASSIC)));

        // BluetoothReadyAction joins the Bluetooth readers to the server's all-readers manager.
        assertTrue(RtCore.getInstance().initialize(mApp,
                new InitParameters.Builder().setEnabledTokenInterfaces(TokenInterface.BLUETOOTH).build()));
        LocalSocket local = new LocalSocket();
        // The server's socket name ends with the process id and exists only after initialize has
        // succeeded. The client asks for protocol version 2.
        local.connect(new LocalSocketAddress("ru.ralvitor.rtcore.socket." + Process.myPid()));
        mClient = new PcscClient(local.getInputStream(), local.getOutputStream(), 2);
        // Polled rather than checked once, because the reader may be listed some time after
        // initialize returns.
        awaitReaders(List.of(READER));
    }

    @After
    public void tearDown() {
        RtCore.getInstance().close(mApp);
        // Idling runs main-thread work posted by close, so it does not spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BluetoothDevice device(String address, String name, int type) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setType(type);
        return device;
    }

    /**
     * Each round checks the condition first, fails once 20 s have passed, then idles the main
     * looper and sleeps 20 ms. The idling is what delivers broadcasts and main-thread tasks while
     * the test waits.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Compares the whole list in order, so an extra or missing reader keeps it waiting. Exceptions
     * are wrapped because BooleanSupplier cannot throw checked ones.
     */
    private void awaitReaders(List<String> readers) throws Exception {
        await(() -> {
            try {
                return readers.equals(PcscResult$ListReadersResult.parseFrom(mClient.call(PcscCommand.ListReaders,
                        PcscCall$ListReadersCall.newBuilder().build())).getReadersNamesList());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The stand-in behind the RFCOMM socket that the device's next connect gets. */
    private static BluetoothReaderStandIn nextSocketReader() {
        // Must run before the event that makes the server connect again, or that connection would
        // reach the previous socket's streams.
        BluetoothSocket next = Shadow.newInstanceOf(BluetoothSocket.class);
        ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", next);
        return new BluetoothReaderStandIn(shadowOf(next).getOutputStreamSink(), shadowOf(next).getInputStreamFeeder());
    }

    /**
     * Asks for share mode 2 and protocols 3, and requires the reader to settle on active protocol
     * 2.
     */
    private int connect() throws Exception {
        PcscResult$ConnectResult connected = PcscResult$ConnectResult.parseFrom(mClient.call(PcscCommand.Connect,
                PcscCall$ConnectCall.newBuilder().setReaderName(READER).setShareMode(2).setPreferredProtocols(3).build()));
        assertEquals(0, connected.getResult());
        assertEquals(2, connected.getActiveProtocol());
        return connected.getCard();
    }

    /**
     * Sends the five-byte APDU 00 A4 04 00 00 with PCI protocol 2 and no PCI data.
     */
    private PcscResult$TransmitResult transmit(int card) throws Exception {
        return PcscResult$TransmitResult.parseFrom(mClient.call(PcscCommand.Transmit, PcscCall$TransmitCall.newBuilder()
                .setCard(card).setSendBuffer(ByteString.copyFrom(new byte[] {0x00, (byte) 0xA4, 0x04, 0x00, 0x00}))
                .setRequest((PcscPci$PciRequest) PcscPci$PciRequest.newBuilder().setProtocol(2).setData(ByteString.EMPTY).build())
                .build()));
    }

    @Test
    public void bondedReaderServesApdusComesBackAfterADisconnectAndGoesWhenUnbonded() throws Exception {
        // Two frames arrive during setUp, before any client call, so the first transmitted APDU is
        // frame 2.
        assertEquals(List.of("1:", "2:00ca5f5100"), mReader.received);
        PcscResult$TransmitResult selected = transmit(connect());
        assertEquals(0, selected.getResult());
        assertEquals(ByteString.copyFrom(new byte[] {(byte) 0x90, 0}), selected.getRecvBuffer());
        // connect added no frame, so the APDU directly follows the two setUp frames.
        assertEquals("2:00a4040000", mReader.received.get(2));

        // The link drops: the reader goes, and comes back under its name once a new RFCOMM socket connects.
        BluetoothReaderStandIn again = nextSocketReader();
        mApp.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, mDevice));
        // Two frames on the new socket mean the reconnect repeated the opening exchange seen in
        // setUp.
        await(() -> again.received.size() == 2);
        awaitReaders(List.of(READER));

        // The adapter's on-broadcast finds the reader tracked already: it stays the one that the unbond removes.
        mApp.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Bond state NONE for the same device; the empty list awaited next shows that the reader
        // tracked before STATE_ON is the one removed.
        mApp.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, mDevice).putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
        awaitReaders(List.of());
    }

    @Test
    public void theProcessStopTakesTheReaderAwayAndItsStartBringsOneBack() throws Exception {
        RtCore core = RtCore.getInstance();
        assertTrue(core.attachToLifecycle(mApp, false,
                new InitParameters.Builder().setEnabledTokenInterfaces(TokenInterface.BLUETOOTH).build()));
        // The cast lets the test fire process events by hand instead of waiting for real activity
        // changes.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Set up by hand before: the process's start finds it so, its stop finalizes it.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Stop removes the reader, even though setUp connected it through initialize.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        awaitReaders(List.of());

        // The returned object is unused; the call only gives the restart a fresh socket to connect
        // to.
        nextSocketReader();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        awaitReaders(List.of(READER));
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Test
    public void badChecksumsAreRetriedThenFailAndABrokenStreamDropsTheReader() throws Exception {
        int card = connect();
        // With three bad checksums the transmit fails with 0x80100001. received then holds 5
        // frames, 2 from setUp plus 3 tries, so the third bad reply ends the retries.
        mReader.badChecksums = 3;
        assertEquals(0x80100001, transmit(card).getResult());
        assertEquals(5, mReader.received.size());
        // With two bad checksums the third try gets through and the result is 0.
        mReader.badChecksums = 2;
        assertEquals(0, transmit(card).getResult());

        // After the stream breaks, the transmit returns 0x80100069 and the reader leaves the list.
        mReader.breakStream();
        assertEquals(0x80100069, transmit(card).getResult());
        awaitReaders(List.of());
    }
}
