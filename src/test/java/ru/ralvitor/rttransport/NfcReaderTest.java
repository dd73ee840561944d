/*
 * Exercises RtCore's NFC readers under Robolectric, with NfcTagStandIn tags seen through
 * ShadowTagIsoDep. setUp fakes NFC hardware, permission and feature, then starts the core for NFC
 * only; tags enter through handleNfcIntent or an activity's intent, and each accepted one becomes
 * a reader numbered from 1. One test reaches a tag's token by a PC/SC client on the core's socket,
 * others drive foreground dispatch directly or through the process lifecycle, and the rest drop
 * tags by leaving the field, hanging, a lock timeout or the adapter turning off, polling the
 * reader list while idling the main looper.
 */
package ru.ralvitor.rttransport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.protobuf.ByteString;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import app.locks.LockedQueue;
import app.locks.OwnerData;
import app.locks.ScopedLock;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import device.NfcTagStandIn;
import pcsc.PcscCommand;
import ru.ralvitor.pass.RalvitorPassApplication;
import ru.ralvitor.pass.launcher.PcscClient;
import ru.ralvitor.pass.launcher.ShadowTagIsoDep;
import ru.ralvitor.pass.ui.main.MainActivity;
import ru.ralvitor.proto.*;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.nfc.NfcPcscReader;
import ru.ralvitor.rtpcscbridge.RtPcscBridge;

/** NFC tags through RtCore: foreground dispatch, tag intents, readers on the PC/SC server, tags that go. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowTagIsoDep.class)
public class NfcReaderTest {
    /**
     * Readers are named with this prefix and a number; the first tag gets 1.
     */
    private static final String READER = "Aktiv Ralvitor ECP NFC 1";
    private final Application mApp = RuntimeEnvironment.getApplication();
    private final RtCore mCore = RtCore.getInstance();

    @Before
    public void setUp() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(mApp).grantPermissions("android.permission.NFC");
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // Under the manifest's application the app's start has attached the transport to the process lifecycle.
        assertTrue(mCore.initialize(mApp, new InitParameters.Builder().setEnabledTokenInterfaces(TokenInterface.NFC).build())
                || mApp instanceof RalvitorPassApplication);
    }

    @After
    public void tearDown() {
        mCore.close(mApp);
    }

    /**
     * A null data string gives an intent with no URI, as a tech-discovered intent has.
     */
    private static Intent tagIntent(String action, String data, NfcTagStandIn tag) {
        return new Intent(action, data == null ? null : Uri.parse(data)).putExtra(NfcAdapter.EXTRA_TAG, tag.tag);
    }

    private NfcTagStandIn discover(String action, String data, int id) {
        // The last id byte tells tags apart, so each call makes a new tag.
        NfcTagStandIn tag = new NfcTagStandIn(new byte[] {4, 1, 2, (byte) id});
        assertTrue(mCore.handleNfcIntent(tagIntent(action, data, tag)));
        return tag;
    }

    /**
     * Polls up to 100 rounds of 50 ms, about 5 seconds, idling the main looper, until the reader
     * list equals expected.
     */
    private void awaitReaders(List<String> expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(mCore.getAllPcscReaderManager().getReadersNames()); ++i) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(expected, mCore.getAllPcscReaderManager().getReadersNames());
    }

    @Test
    public void discoveredTagsBecomeReadersAndTransmitReachesTheTag() throws Exception {
        NfcTagStandIn tag = discover(NfcAdapter.ACTION_TECH_DISCOVERED, null, 1);
        // An NDEF intent for the ralvitor.ru:service type becomes reader 2, while the one for
        // example.com:other is handled, as discover asserts, yet adds no reader.
        discover(NfcAdapter.ACTION_NDEF_DISCOVERED, "vnd.android.nfc://ext/ralvitor.ru:service", 2);
        discover(NfcAdapter.ACTION_NDEF_DISCOVERED, "vnd.android.nfc://ext/example.com:other", 3);
        assertEquals(List.of(READER, "Aktiv Ralvitor ECP NFC 2"), mCore.getAllPcscReaderManager().getReadersNames());

        // A PC/SC client on a new socket from the core reaches the tag's reader by name.
        ParcelFileDescriptor fd = mCore.getMaintenance().makeNewConnectedSocketFd();
        PcscClient client = new PcscClient(new FileInputStream(fd.getFileDescriptor()),
                new FileOutputStream(fd.getFileDescriptor()), 2);
        PcscResult$ConnectResult connected = PcscResult$ConnectResult.parseFrom(client.call(PcscCommand.Connect,
                PcscCall$ConnectCall.newBuilder().setReaderName(READER).setShareMode(2).setPreferredProtocols(3).build()));
        assertEquals(2, connected.getActiveProtocol());
        PcscResult$TransmitResult transmitted = PcscResult$TransmitResult.parseFrom(client.call(PcscCommand.Transmit,
                PcscCall$TransmitCall.newBuilder().setCard(connected.getCard())
                        .setSendBuffer(ByteString.copyFrom(new byte[] {0, (byte) 0xA4, 4, 0, 0}))
                        .setRequest((PcscPci$PciRequest) PcscPci$PciRequest.newBuilder().setProtocol(2)
                                .setData(ByteString.EMPTY).build()).build()));
        assertEquals(ByteString.copyFrom(new byte[] {(byte) 0x90, 0}), transmitted.getRecvBuffer());
        // The tag's token got exactly the 5-byte SELECT the client sent.
        assertEquals("00a4040000", tag.token.received.get(tag.token.received.size() - 1));
        client.close();
        // Keeps fd reachable until the client is closed.
        java.lang.ref.Reference.reachabilityFence(fd);
    }

    @Test
    public void foregroundDispatchIsEnabledAndDisabledOnTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(mApp));
        // Enabling again on the same activity returns false, as disabling twice does below.
        assertTrue(mCore.enableNfcForegroundDispatch(activity));
        assertFalse(mCore.enableNfcForegroundDispatch(activity));
        assertSame(activity, adapter.getEnabledActivity());
        // The adapter holds the core's own filter array and a tech list of IsoDep alone.
        assertSame(mCore.getNfcIntentFilters(), adapter.getFilters());
        assertArrayEquals(new String[][] {{IsoDep.class.getName()}}, adapter.getTechLists());
        assertTrue(mCore.disableNfcForegroundDispatch(activity));
        assertSame(activity, adapter.getDisabledActivity());
        assertFalse(mCore.disableNfcForegroundDispatch(activity));
    }

    @Test
    public void withAutoHandlingTheResumedActivityDispatchesAndItsTagIsAdded() {
        // setUp's manual initialize is finalized first, as manual and lifecycle-driven use refuse
        // each other.
        mCore.finalize(mApp);
        assertTrue(mCore.attachToLifecycle(mApp));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_START on the process lifecycle starts the transport.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        NfcTagStandIn tag = new NfcTagStandIn(new byte[] {4, 1, 2, 7});
        // setup resumes the activity, which both enables dispatch on it and adds the tag carried
        // by its intent.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class,
                tagIntent(NfcAdapter.ACTION_TECH_DISCOVERED, null, tag)).setup();
        ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(mApp));
        assertSame(controller.get(), adapter.getEnabledActivity());
        assertEquals(List.of(READER), mCore.getAllPcscReaderManager().getReadersNames());
        // The same tag handed in again returns false.
        assertFalse(mCore.handleNfcIntent(tagIntent(NfcAdapter.ACTION_TECH_DISCOVERED, null, tag)));
        // Pausing disables dispatch on the same activity.
        controller.pause();
        assertSame(controller.get(), adapter.getDisabledActivity());
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // The process is stopped before detaching.
        assertTrue(mCore.detachFromLifecycle(mApp));
    }

    /** The next tag reaches the resumed activity as a new intent (pause, new intent, resume). Its own sandbox keeps the app's start apart. */
    @Test
    @Config(application = RalvitorPassApplication.class, instrumentedPackages = {"ru.ralvitor.rtpcscbridge", "device"})
    public void withTheAppsStartASecondTagForTheResumedMainActivityBecomesAReader() {
        // The host grants NFC only in setUp, after the app's start: the transport is joined again as that start joins it.
        assertTrue(mCore.detachFromLifecycle(mApp));
        assertTrue(RtPcscBridge.getTransportExtension().attachToLifecycle(mApp));
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The first tag, id 7, comes in the start intent and becomes reader 1.
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class,
                tagIntent(NfcAdapter.ACTION_TECH_DISCOVERED, null, new NfcTagStandIn(new byte[] {4, 1, 2, 7}))).setup();
        // The second, id 8, arrives by newIntent and becomes reader 2.
        activity.newIntent(tagIntent(NfcAdapter.ACTION_TECH_DISCOVERED, null, new NfcTagStandIn(new byte[] {4, 1, 2, 8})));
        assertEquals(List.of(READER, "Aktiv Ralvitor ECP NFC 2"), mCore.getAllPcscReaderManager().getReadersNames());
    }

    @Test
    public void aTagThatLeavesTheFieldIsDropped() throws Exception {
        NfcTagStandIn tag = discover(NfcAdapter.ACTION_TECH_DISCOVERED, null, 1);
        // Idling runs posted main-looper work before the reader list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(READER), mCore.getAllPcscReaderManager().getReadersNames());
        // Once the tag leaves the field its reader goes, which awaitReaders waits for.
        tag.leaveField();
        awaitReaders(List.of());
    }

    @Test
    public void aTagThatHangsIsDroppedByTheWatchdog() throws Exception {
        NfcTagStandIn tag = discover(NfcAdapter.ACTION_TECH_DISCOVERED, null, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // A hung tag stops answering; its reader is dropped while the tag is still in the field.
        tag.hang();
        awaitReaders(List.of());
        // The tag leaves only after the reader list is already empty.
        tag.leaveField();
    }

    @Test
    public void aLockTimeoutMarksTheTagLost() throws Exception {
        LockedQueue<OwnerData<?>> lockState = new LockedQueue<>();
        // The reader is built directly with its own lock queue, so the test can hold that lock
        // itself.
        NfcPcscReader reader = new NfcPcscReader(lockState, IsoDep.get(new NfcTagStandIn(new byte[] {9}).tag),
                CoroutineScopeKt.MainScope());
        AtomicBoolean lost = new AtomicBoolean();
        reader.addListener(new NfcPcscReader.Listener() {
            public void beforeTransmit(NfcPcscReader r) {}
            public void onTransmitFinished(NfcPcscReader r) {}
            public void onReaderDisconnected(NfcPcscReader r) {
                lost.set(true);
            }
        });
        CountDownLatch held = new CountDownLatch(1);
        // Another thread holds the CONNECT lock for 1.5 s, longer than connect waits for it.
        new Thread(() -> {
            try (ScopedLock lock = new ScopedLock(NfcPcscReader.Owners.CONNECT, lockState)) {
                held.countDown();
                Thread.sleep(1500);
            } catch (Exception ignored) {
            }
        }).start();
        // The latch makes sure the lock is held before connect tries it.
        held.await();
        // The timed-out wait surfaces as NfcException, and the listener hears the reader
        // disconnect.
        assertThrows(NfcException.class, () -> reader.getCard().connect(Handle.ShareMode.SHARED));
        assertTrue(lost.get());
    }

    @Test
    public void adapterTurnedOffDropsAllTags() throws Exception {
        discover(NfcAdapter.ACTION_TECH_DISCOVERED, null, 1);
        // STATE_TURNING_OFF already drops every tag's reader.
        mApp.sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
                .putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_TURNING_OFF));
        awaitReaders(List.of());
    }
}
