/*
 * An immutable holder whose constructor stores the three references once. The getters return those
 * same objects, with no copies.
 */
package ru.ralvitor.rttransport;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What attachToLifecycle registered, so that detachFromLifecycle can undo it. */
final class LifecycleAutoApiData {
    @NonNull
    private final Application mApplication;
    @NonNull
    private final RtTransportProcessLifecycleObserver mProcessLifecycleObserver;
    /**
     * The only one of the three that may be null, so whoever reads getNfcLifecycleCallbacks must
     * check it before unregistering anything.
     */
    @Nullable
    private final RtTransportNfcLifecycleCallbacks mNfcLifecycleCallbacks;

    LifecycleAutoApiData(@NonNull Application application,
                         @NonNull RtTransportProcessLifecycleObserver processLifecycleObserver,
                         @Nullable RtTransportNfcLifecycleCallbacks nfcLifecycleCallbacks) {
        mApplication = application;
        mProcessLifecycleObserver = processLifecycleObserver;
        mNfcLifecycleCallbacks = nfcLifecycleCallbacks;
    }

    @NonNull
    Application getApplication() {
        return mApplication;
    }

    @NonNull
    RtTransportProcessLifecycleObserver getProcessLifecycleObserver() {
        return mProcessLifecycleObserver;
    }

    @Nullable
    RtTransportNfcLifecycleCallbacks getNfcLifecycleCallbacks() {
        return mNfcLifecycleCallbacks;
    }
}
