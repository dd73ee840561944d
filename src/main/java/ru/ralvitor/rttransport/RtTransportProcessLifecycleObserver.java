/*
 * Calls doInitialize from onStart and doFinalize from onStop, using the stored application and
 * parameters. Each time the process comes back to the foreground, the transport is set up again.
 */
package ru.ralvitor.rttransport;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Sets the transport up while the process is started (in the foreground) and releases it when stopped. */
final class RtTransportProcessLifecycleObserver implements DefaultLifecycleObserver {
    @NonNull
    private final Application mApplication;
    @NonNull
    private final RtCore mRtCore;
    /**
     * The same parameters are used on every onStart, so each return sets up the same interfaces.
     */
    @NonNull
    private final InitParameters mInitParameters;

    RtTransportProcessLifecycleObserver(@NonNull Application application, @NonNull RtCore rtCore,
                                        @NonNull InitParameters initParameters) {
        mApplication = application;
        mRtCore = rtCore;
        mInitParameters = initParameters;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // The application, not an activity, is passed as the Context. The boolean result is not
        // used.
        mRtCore.doInitialize(mApplication, mInitParameters);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        mRtCore.doFinalize(mApplication);
    }
}
