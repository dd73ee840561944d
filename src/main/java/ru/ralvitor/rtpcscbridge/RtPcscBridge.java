/*
 * Static entry point that must be given an application context before the transport can be used.
 * setAppContext stores the first context it receives, loads the native library and passes the
 * Application to native code on that first call only. getTransport and getTransportExtension then
 * return the same RtCore singleton, typed as two different interfaces.
 */
package ru.ralvitor.rtpcscbridge;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

import ru.ralvitor.rttransport.RtCore;
import ru.ralvitor.rttransport.RtTransport;
import ru.ralvitor.rttransport.RtTransportExtension;

import logging.LogSettings;

public final class RtPcscBridge {

    private RtPcscBridge() {
    }

    public static void enableDebugLogs() {
        // Changes the shared log level that checks like LogSettings.isLoggable use in this
        // library.
        LogSettings.logLevel = Log.DEBUG;
    }

    private static final AtomicReference<Application> appContext = new AtomicReference<>(null);

    public static @NonNull RtTransport getTransport() {
        // Only checks that a context was stored; it does not check that native setup succeeded.
        if (appContext.get() == null) {
            throw new IllegalStateException("Application context was not set, probably setAppContext was not called");
        }
        return RtCore.getInstance();
    }

    public static @NonNull RtTransportExtension getTransportExtension() {
        if (appContext.get() == null) {
            throw new IllegalStateException("Application context was not set, probably setAppContext was not called");
        }
        return RtCore.getInstance();
    }

    public static boolean setAppContext(@Nullable final Context context) {
        if (context == null) {
            return false;
        }

        // getApplicationContext is cast to Application, so the stored value is always the
        // application object even when an Activity is passed.
        final Application appContext = (Application) context.getApplicationContext();
        // The compareAndSet lets only one caller run native setup. Later calls, even with a
        // different context, keep the first value. The reference is set before loading, so it
        // remains set even if the load throws.
        if (RtPcscBridge.appContext.compareAndSet(null, appContext)) {
            try {
                System.loadLibrary("rtconnection");
                setNativeAppContext(appContext);
            } catch (Throwable e) {
                Log.e(RtPcscBridge.class.getName(), "An error occurred during setAppContext - Ralvitor usage will not be possible. Please contact Technical Support: " + "support@vendor.example.", e);
                return false;
            }
        }

        // Creates the RtCore singleton now, on every successful call, not on first use.
        RtCore.getInstance();
        return true;
    }

    private static native void setNativeAppContext(final Application appContext);
}
