package ru.ralvitor.rtcore.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.google.protobuf.ByteString;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.CardReaderStandIn;
import device.CcidReaderStandIn;
import pcsc.PcscCommand;
import ru.ralvitor.pass.launcher.PcscClient;
import ru.ralvitor.proto.*;
import ru.ralvitor.rttransport.InitParameters;
import ru.ralvitor.rttransport.RtCore;
import ru.ralvitor.rttransport.RtTransport;
import ru.ralvitor.rttransport.TokenInterface;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsbReaderTest {
    private static final String READER = "Aktiv Ralvitor ECP 1";

    @After
    public void tearDown() {
        RtCore.getInstance().close(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 seconds, then
     * asserts, so a timeout fails the test at the condition itself.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); ++i) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The readers added (+name) and removed (-name), as an observer of the transport hears them. */
    private static List<String> observe(RtCore core) {
        // A concurrent list, as callbacks add to it while await reads it.
        List<String> events = new CopyOnWriteArrayList<>();
        core.addPcscReaderObserver(new RtTransport.PcscReaderObserver() {
            @Override
            public void onReaderAdded(RtTransport.PcscReader reader) {
                events.add("+" + reader.getName());
            }

            @Override
            public void onReaderRemoved(RtTransport.PcscReader reader) {
                events.add("-" + reader.getName());
            }
        });
        return events;
    }

    @Test
    public void ccidReaderAttachedWithPermissionServesItsTokenByT1Blocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CcidReaderStandIn usbReader = new CcidReaderStandIn("/dev/bus/usb/001/002", new CardReaderStandIn.Token(), true);
        UsbManager usb = (UsbManager) app.getSystemService(android.content.Context.USB_SERVICE);
        // The device is present, with permission, before initialize, so the core can find it at
        // start.
        shadowOf(usb).addOrUpdateUsbDevice(usbReader.device, true);
        RtCore core = RtCore.getInstance();
        List<String> events = observe(core);
        assertTrue(core.initialize(app, new InitParameters.Builder().setEnabledTokenInterfaces(TokenInterface.USB).build()));
        await(() -> events.contains("+" + READER));
        // Power on, then PPS (FF 11 ..), SetParameters and S(IFS 254) before the ATR's GET DATA in an I-block.
        assertEquals(List.of("62", "6f"), usbReader.received.subList(0, 2));
        // The PPS keeps FD 0x11, and FF xor 11 xor 11 gives the closing FF.
        assertEquals("ff1111ff", usbReader.received.get(2));
        // containsAll leaves the order of these open; each block ends in its LRC, such as 3e = 00
        // xor c1 xor 01 xor fe for the S(IFS 254) block.
        assertTrue(usbReader.received.containsAll(List.of("61", "00c101fe3e", "000005" + "00ca5f5100" + "c1")));

        // SELECT with a 40-byte AID: more than the card's IFSC of 32, so two chained I-blocks.
        assertEquals(ByteString.copyFrom(new byte[] {(byte) 0x90, 0}), select(core, 40));
        // NAD 00, PCB 20 with the more-data bit, and LEN 0x20 = 32, the card's IFSC.
        assertTrue(usbReader.received.stream().anyMatch(data -> data.startsWith("002020")));

        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, usbReader.device));
        await(() -> events.contains("-" + READER));
        // The last message is 63, the CCID power-off, sent as the reader goes.
        assertEquals("63", usbReader.received.get(usbReader.received.size() - 1));
    }

    /** A client on the bridge's socket lists the one reader, connects by T=1 and sends SELECT with an AID of this length. */
    private static ByteString select(RtCore core, int aidLength) throws Exception {
        // Each call opens its own socket and client on the core.
        ParcelFileDescriptor fd = core.getMaintenance().makeNewConnectedSocketFd();
        PcscClient client = new PcscClient(new FileInputStream(fd.getFileDescriptor()),
                new FileOutputStream(fd.getFileDescriptor()), 2);
        assertEquals(List.of(READER), PcscResult$ListReadersResult.parseFrom(client.call(PcscCommand.ListReaders,
                PcscCall$ListReadersCall.newBuilder().build())).getReadersNamesList());
        PcscResult$ConnectResult connected = PcscResult$ConnectResult.parseFrom(client.call(PcscCommand.Connect,
                PcscCall$ConnectCall.newBuilder().setReaderName(READER).setShareMode(2).setPreferredProtocols(3).build()));
        assertEquals(2, connected.getActiveProtocol());
        byte[] select = new byte[5 + aidLength];
        select[1] = (byte) 0xA4;
        select[2] = 4;
        // Lc is cast to a byte: 195 goes out as 0xC3, which is the byte a short APDU's Lc needs.
        select[4] = (byte) aidLength;
        PcscResult$TransmitResult selected = PcscResult$TransmitResult.parseFrom(client.call(PcscCommand.Transmit,
                PcscCall$TransmitCall.newBuilder().setCard(connected.getCard()).setSendBuffer(ByteString.copyFrom(select))
                        .setRequest((PcscPci$PciRequest) PcscPci$PciRequest.newBuilder().setProtocol(2).setData(ByteString.EMPTY).build())
                        .build()));
        // Keeps fd reachable until the exchange is over, so the collector cannot close the
        // descriptor under the client.
        java.lang.ref.Reference.reachabilityFence(fd);
        return selected.getRecvBuffer();
    }

    @Test
    public void aCardWithAnIfscOf254TakesA200ByteApduInOneBlock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CcidReaderStandIn usbReader = new CcidReaderStandIn("/dev/bus/usb/001/004", new CardReaderStandIn.Token(), true);
        // The last ATR byte, 0xFE, is the IFSC the test name gives as 254.
        usbReader.atr = CardReaderStandIn.Token.atr((byte) 0x81, (byte) 0x11, (byte) 0xFE);
        shadowOf((UsbManager) app.getSystemService(android.content.Context.USB_SERVICE)).addOrUpdateUsbDevice(usbReader.device, true);
        RtCore core = RtCore.getInstance();
        List<String> events = observe(core);
        core.initialize(app, new InitParameters.Builder().setEnabledTokenInterfaces(TokenInterface.USB).build());
        await(() -> events.contains("+" + READER));
        assertEquals(ByteString.copyFrom(new byte[] {(byte) 0x90, 0}), select(core, 195));
        // The whole 200-byte APDU in one I-block (no more-data bit): the IFSC counts as 254, not as the signed -2.
        assertTrue(usbReader.received.stream().anyMatch(data -> data.matches("00[04]0c800a40400c3.*")));
    }

    @Test
    public void interruptReaderFollowsTheTokenTakenOutAndPutBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CcidReaderStandIn usbReader = new CcidReaderStandIn("/dev/bus/usb/001/003", new CardReaderStandIn.Token(), false, true);
        shadowOf((UsbManager) app.getSystemService(android.content.Context.USB_SERVICE)).addOrUpdateUsbDevice(usbReader.device, true);
        RtCore core = RtCore.getInstance();
        List<String> events = observe(core);
        core.initialize(app, new InitParameters.Builder().setEnabledTokenInterfaces(TokenInterface.USB).build());
        // Waits for the first event, the reader's addition.
        await(() -> events.size() == 1);
        // A short-APDU reader negotiates itself: no PPS, the ATR's GET DATA goes as it is.
        assertEquals(List.of("62", "6f", "00ca5f5100", "63"), usbReader.received);
        // Reporting the slot empty removes the reader, and reporting it filled adds it back under
        // the same name, number 1 being free again.
        usbReader.notifySlotChange(false);
        await(() -> events.size() == 2);
        usbReader.notifySlotChange(true);
        await(() -> events.size() == 3);
        assertEquals(List.of("+" + READER, "-" + READER, "+" + READER), events);
    }
}
