package ru.ralvitor.rttransport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.OnNewIntentProvider;
import androidx.core.util.Consumer;

/**
 * NFC handled for the app: foreground dispatch follows the resumed activity, and the intent an
 * activity is resumed with, or a new intent it receives, is handed to the transport.
 */
final class RtTransportNfcLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, Consumer<Intent> {
    @NonNull
    private final Application mApplication;
    @NonNull
    private final RtCore mRtCore;

    RtTransportNfcLifecycleCallbacks(@NonNull Application application, @NonNull RtCore rtCore) {
        mApplication = application;
        mRtCore = rtCore;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mRtCore.doEnableNfcForegroundDispatch(activity);
        // The transport keeps only tag intents (tech or this service's NDEF discovered).
        final Intent intent = activity.getIntent();
        if (intent != null) {
            mRtCore.doHandleNfcIntent(intent);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        mRtCore.doDisableNfcForegroundDispatch(activity);
    }

    /** A later tag reaches the running activity as a new intent (foreground dispatch is single top). */
    @Override
    public void accept(Intent intent) {
        mRtCore.doHandleNfcIntent(intent);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof OnNewIntentProvider) {
            ((OnNewIntentProvider) activity).addOnNewIntentListener(this);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof OnNewIntentProvider) {
            ((OnNewIntentProvider) activity).removeOnNewIntentListener(this);
        }
    }
}
