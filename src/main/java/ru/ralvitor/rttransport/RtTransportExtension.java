package ru.ralvitor.rttransport;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/** The transport run by the process lifecycle instead of manual initialize and finalize. */
public interface RtTransportExtension {
    boolean attachToLifecycle(@NonNull Application application, boolean enableNfcAutoHandle,
                              @NonNull InitParameters initParameters);

    /** With NFC handled automatically and every token interface enabled. */
    default boolean attachToLifecycle(@NonNull Application application) {
        return attachToLifecycle(application, true, new InitParameters.Builder().build());
    }

    boolean detachFromLifecycle(@NonNull Application application);

    void close(@NonNull Context context);
}
