package ru.ralvitor.pass.launcher;

import android.app.Activity;
import android.app.Application;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import pcsc.PcscCommand;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
    static final String MAIN_ACTIVITY = "ru.ralvitor.pass.ui.main.MainActivity";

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
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        @SuppressWarnings("unchecked")
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println(inBuild(APPLICATION)
                    ? "application started: " + app.getClass().getName()
                    : APPLICATION + ": not in the build yet; host application " + app.getClass().getName());
            if (!inBuild(APPLICATION)) {
                System.out.println("RtPcscBridge.setAppContext: " + RtPcscBridge.setAppContext(app));
            }
            listReaders();
            if (inBuild(MAIN_ACTIVITY)) {
                Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
                Activity activity = Robolectric.buildActivity(main).setup().get();
                System.out.println("main activity started: " + activity.getClass().getName()
                        + (activity.isFinishing() ? " (finishing)" : " (resumed)"));
            } else {
                System.out.println(MAIN_ACTIVITY + ": not in the build yet");
            }
        }
    }
}
