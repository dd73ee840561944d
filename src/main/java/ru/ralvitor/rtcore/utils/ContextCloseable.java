/*
 * Gives closable objects a close that needs an Android Context, plus safeClose, which calls close
 * and turns any Throwable into an error log and a stack trace instead of passing it to the caller.
 */
package ru.ralvitor.rtcore.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import kotlin.jvm.internal.Reflection;

import logging.LogSettings;

public interface ContextCloseable {
    void close(@NonNull final Context context) throws IOException;

    private static String closeFailureMessage(Throwable t) {
        return "Close is failed. " + t.getMessage();
    }

    default void safeClose(@NonNull final Context context) {
        try {
            close(context);
        } catch (final Throwable t) {
            // The tag comes from the interface's Kotlin class name, with a fixed fallback when the
            // simple name is null.
            final String tag = Reflection.getOrCreateKotlinClass(ContextCloseable.class).getSimpleName();
            if (LogSettings.isLoggable(Log.ERROR)) {
                Log.println(Log.ERROR, tag == null ? "ru.ralvitor" : tag, closeFailureMessage(t));
            }
            t.printStackTrace();
        }
    }
}
