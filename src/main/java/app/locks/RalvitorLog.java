/*
 * Static log front end over android.util.Log that skips messages below a global threshold before
 * their text is built. The threshold is read once by reflection from a build-config field. Each
 * method checks it through isLoggable before calling the MessageSupplier and substitutes a default
 * tag for a null one.
 */
package app.locks;

import android.util.Log;

public abstract class RalvitorLog {
    /**
     * Volatile so that a level changed at runtime is seen by every logging thread.
     */
    public static volatile int logLevel;

    static {
        // Falls back to level 6 when the build config does not provide a level
        int i = 6;
        try {
            Class<?> cls = Class.forName("ru.ralvitor.shared.utility.BuildConfig");
            i = cls.getField("LOG_LEVEL").getInt(cls);
        } catch (Exception unused) {
        }
        logLevel = i;
    }

    public static final void debug(String str, MessageSupplier messageSupplier) {
        println(2, str, messageSupplier);
    }

    public static final void error(String str, Throwable th, MessageSupplier messageSupplier) {
        if (isLoggable(5)) {
            if (str == null) {
                str = "ru.ralvitor";
            }
            Log.println(5, str, messageSupplier.get() + "\n" + Log.getStackTraceString(th));
        }
    }

    public static final void info(String str, MessageSupplier messageSupplier) {
        println(3, str, messageSupplier);
    }

    public static final boolean isLoggable(int level) {
        // Android priorities rise with severity, from 2 for VERBOSE to 6 for ERROR. With the
        // fallback level 6, debug (2), info (3) and error (5) all return false here.
        return level >= logLevel;
    }

    public static void println(int level, String tag, MessageSupplier messageSupplier) {
        if (isLoggable(level)) {
            if (tag == null) {
                tag = "ru.ralvitor";
            }
            Log.println(level, tag, messageSupplier.get());
        }
    }
}
