package ru.ralvitor.pass.launcher;

import android.app.Activity;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start: Robolectric plays Android's part. It creates the application that the manifest names and
 * starts MainActivity, as far as they are in the build, and prints what happened.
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

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        @SuppressWarnings("unchecked")
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println(inBuild(APPLICATION)
                    ? "application started: " + app.getClass().getName()
                    : APPLICATION + ": not in the build yet; host application " + app.getClass().getName());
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
