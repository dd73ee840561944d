/*
 * Checks RtCore as a singleton transport: the bridge's access to it and its debug logging, the
 * exclusion between manual initialize/finalize and attachment to the process lifecycle, and reader
 * observers. tearDown closes RtCore.getInstance(), which the second test shows yields a new
 * instance afterwards.
 */
package ru.ralvitor.rttransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import device.CardReaderStandIn;
import ru.ralvitor.rtpcscbridge.RtPcscBridge;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtTransportTest {
    private final Application mApp = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        RtCore.getInstance().close(mApp);
    }

    @Test
    public void bridgeStartsTheTransportAndTurnsDebugLogsOn() {
        // Before setAppContext the bridge has no transport and getTransport throws; a null context
        // is refused.
        assertThrows(IllegalStateException.class, RtPcscBridge::getTransport);
        assertFalse(RtPcscBridge.setAppContext(null));
        assertTrue(RtPcscBridge.setAppContext(mApp));
        assertSame(RtPcscBridge.getTransport(), RtPcscBridge.getTransportExtension());
        assertTrue(RtPcscBridge.getTransport().initialize(mApp, new InitParameters.Builder().build()));
        // By default the first initialize writes no DEBUG line under the RtCore tag.
        assertFalse(ShadowLog.getLogsForTag("RtCore").stream().anyMatch(log -> log.type == Log.DEBUG));
        RtPcscBridge.enableDebugLogs();
        // The core is finalized and initialized again after enableDebugLogs, and only then are
        // DEBUG lines checked.
        RtPcscBridge.getTransport().finalize(mApp);
        assertTrue(RtPcscBridge.getTransport().initialize(mApp, new InitParameters.Builder().build()));
        assertTrue(ShadowLog.getLogsForTag("RtCore").stream().anyMatch(log -> log.type == Log.DEBUG));
    }

    @Test
    public void manualAndLifecycleDrivenUseExcludeEachOther() {
        RtCore core = RtCore.getInstance();
        InitParameters usb = new InitParameters.Builder().setEnabledTokenInterfaces(TokenInterface.USB).build();
        assertTrue(core.initialize(mApp, usb));
        // A second initialize while running returns false.
        assertFalse(core.initialize(mApp, usb));
        // With USB alone, the USB manager exists and the Bluetooth one is not made.
        assertTrue(core.usbDeviceManager != null && core.btBondedDeviceManager == null);
        assertTrue(core.finalize(mApp));
        assertTrue(core.usbDeviceManager == null);

        assertTrue(core.attachToLifecycle(mApp));
        // Once attached, a second attach, a manual initialize and a manual finalize all return
        // false.
        assertFalse(core.attachToLifecycle(mApp));
        assertFalse(core.initialize(mApp, usb));
        assertFalse(core.finalize(mApp));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_START makes both managers though no interfaces were named here; ON_STOP removes the
        // USB one.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(core.usbDeviceManager != null && core.btBondedDeviceManager != null);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertTrue(core.usbDeviceManager == null);
        // Detach succeeds once; a second returns false.
        assertTrue(core.detachFromLifecycle(mApp));
        assertFalse(core.detachFromLifecycle(mApp));

        // close drops the singleton, so getInstance then returns a new core.
        core.close(mApp);
        assertNotSame(core, RtCore.getInstance());
    }

    @Test
    public void observersHearReadersNamedWithTheSmallestFreeNumber() throws Exception {
        RtCore core = RtCore.getInstance();
        CardReaderStandIn.Manager manager = new CardReaderStandIn.Manager();
        manager.addListener(core.getAllPcscReaderManager());
        List<String> events = new ArrayList<>();
        RtTransport.PcscReaderObserver observer = new RtTransport.PcscReaderObserver() {
            @Override
            public void onReaderAdded(RtTransport.PcscReader reader) {
                // Events heard off the main looper get a suffix, so the expected list asserts that
                // all came on main.
                events.add("+" + reader.getName() + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
            }

            @Override
            public void onReaderRemoved(RtTransport.PcscReader reader) {
                events.add("-" + reader.getName());
            }
        };
        // This reader is plugged before the observer exists, yet the observer hears it as reader
        // 1.
        CardReaderStandIn first = manager.plugIn(new CardReaderStandIn.Token());
        assertTrue(core.addPcscReaderObserver(observer));
        // Adding the same observer twice returns false, and it is not called twice, as the event
        // list shows.
        assertFalse(core.addPcscReaderObserver(observer));
        manager.plugIn(new CardReaderStandIn.Token());
        manager.unplug(first);
        manager.plugIn(new CardReaderStandIn.Token());
        // Idling runs the observer calls posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        String name = CardReaderStandIn.PREFIX;
        // Numbers go 1, then 2; after 1 is unplugged, the next reader takes the free 1 rather than
        // 3.
        assertEquals(List.of("+" + name + " 1", "+" + name + " 2", "-" + name + " 1", "+" + name + " 1"), events);

        core.removePcscReaderObserver(observer);
        manager.plugIn(new CardReaderStandIn.Token());
        shadowOf(Looper.getMainLooper()).idle();
        // After removal the plug-in adds no fifth event.
        assertEquals(4, events.size());
    }
}
