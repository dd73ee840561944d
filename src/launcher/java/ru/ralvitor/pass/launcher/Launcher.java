package ru.ralvitor.pass.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.di.GlobalHolder;
import nav.MainViewModel;
import ru.ralvitor.pass.ui.main.MainActivity;
import app.token.TokenManager;
import device.CardReaderStandIn;
import injection.Koin;
import jvmsupport.ClassRefs;
import ru.ralvitor.pass.database.Database;
import token.pkcs11.TokenSession;
import device.CcidReaderStandIn;
import device.SpiSecureElementStandIn;
import pcsc.PcscCommand;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import ru.ralvitor.proto.PcscCall$ListReadersCall;
import ru.ralvitor.proto.PcscResult$ListReadersResult;
import ru.ralvitor.rtpcscbridge.RtPcscBridge;
import ru.ralvitor.rttransport.RtCore;

/**
 * The start: Robolectric plays Android's part. It creates the application that the manifest names and
 * starts MainActivity, as far as they are in the build, lets a PC/SC client list the readers on the
 * transport's socket, and prints what happened.
 */
public final class Launcher {
    static final String APPLICATION = "ru.ralvitor.pass.RalvitorPassApplication";

    public static void main(String[] args) {
        Result result = new JUnitCore().run(inBuild(APPLICATION) ? Host.class : PlainHost.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static boolean inBuild(String name) {
        try {
            Class.forName(name, false, Launcher.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Until the application class is in the build, Robolectric hosts a plain Application. */
    @RunWith(RobolectricTestRunner.class)
    @Config(application = Application.class)
    public static final class PlainHost extends Host {
    }

    /** A client on the bridge's socket, as the native client library connects: it lists the readers. */
    static void listReaders() throws Exception {
        ParcelFileDescriptor fd = RtCore.getInstance().getMaintenance().makeNewConnectedSocketFd();
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        PcscClient client = new PcscClient(in, new FileOutputStream(fd.getFileDescriptor()), 2);
        PcscResult$ListReadersResult readers = PcscResult$ListReadersResult.parseFrom(
                client.call(PcscCommand.ListReaders, PcscCall$ListReadersCall.newBuilder().build()));
        System.out.println("PC/SC client on the bridge's socket (protocol " + client.version + "): ListReaders result "
                + readers.getResult() + ", readers " + readers.getReadersNamesList());
        client.close();
        // The client owns the descriptor from here, as the native client does after detachFd.
        fd.detachFd();
        in.close();
        java.lang.ref.Reference.reachabilityFence(fd);
    }

    /** What the application's start did: Koin, the transport, the token parts and the process observer. */
    static void printStart() {
        Koin koin = GlobalHolder.koin;
        System.out.println("Koin started with the app's modules: " + koin.real.getInstanceRegistry().size() + " definitions");
        System.out.println("transport: " + RtPcscBridge.getTransportExtension().getClass().getName() + " has the app context");
        Object manager = koin.get(ClassRefs.of(TokenManager.class), null);
        TokenSession session = (TokenSession) koin.get(ClassRefs.of(TokenSession.class), null);
        System.out.println("token session lists the token manager: " + session.getListeners().contains(manager));
        System.out.println("database: " + koin.get(ClassRefs.of(Database.class), null).getClass().getName());
        System.out.println("process-lifecycle observers (transport, app): "
                + ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount());
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
            public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println(inBuild(APPLICATION)
                    ? "application started: " + app.getClass().getName()
                    : APPLICATION + ": not in the build yet; host application " + app.getClass().getName());
            if (inBuild(APPLICATION)) {
                printStart();
            }
            // The host's part: a USB CCID reader with a token is plugged in, and the user allows it.
            CcidReaderStandIn usbReader = new CcidReaderStandIn("/dev/bus/usb/001/002", new CardReaderStandIn.Token(), true);
            shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(usbReader.device, true);
            System.out.println("USB device attached: " + usbReader.device.getDeviceName() + " (CCID reader stand-in)");
            // The vendor's "spi" service with a secure element on its bus, and the permission to use it.
            SpiSecureElementStandIn spi = new SpiSecureElementStandIn();
            ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("spi", spi);
            shadowOf(app).grantPermissions("android.permission.USE_SPI");
            System.out.println("SPI service: bus " + SpiSecureElementStandIn.BUS + " (secure element stand-in)");
            if (!inBuild(APPLICATION)) {
                // What the application does at its start, until it is in the build.
                System.out.println("RtPcscBridge.setAppContext: " + RtPcscBridge.setAppContext(app));
                System.out.println("attachToLifecycle: " + RtPcscBridge.getTransportExtension().attachToLifecycle(app));
            }
            // The process comes to the foreground.
            LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            for (int i = 0; i < 300 && (usbReader.received.isEmpty() || spi.element.written.isEmpty()); ++i) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            listReaders();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("main activity started: " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : " (resumed)"));
            // The splash stays until the main view model has read the onboarding flag from the DataStore.
            MainViewModel model = (MainViewModel) ((kotlin.Lazy<?>) activity.viewModelLazy).getValue();
            for (int i = 0; i < 300 && model.uiState.getValue() == null; ++i) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            boolean held = activity.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw();
            System.out.println("onboarding done: " + model.uiState.getValue() + "; splash " + (held ? "kept" : "left"));
            // The activity's start initialized the PKCS#11 module; the token session hands its token to the manager.
            TokenManager manager = (TokenManager) GlobalHolder.koin.get(ClassRefs.of(TokenManager.class), null);
            for (int i = 0; i < 300 && manager.getPresentTokens().isEmpty(); ++i) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            System.out.println("PKCS#11 module started with the activity; tokens in the token manager: " + manager.getPresentTokens().size());
        }
    }
}
