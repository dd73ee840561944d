/*
 * Process-wide singleton that owns the token transport. doInitialize creates a main coroutine
 * scope and runs one ready action each for USB, Bluetooth, NFC and SPI; each action may store its
 * device or reader manager in a package field, and doFinalize closes those managers and cancels
 * the scope. Callers either drive initialize, finalize and NFC dispatch by hand, or call
 * attachToLifecycle, after which manual initialize and finalize are refused. PCSC reader observers
 * are wrapped in ObserverListener and registered with one shared AllPcscReaderManagerImpl that the
 * interface managers are connected to. close tears all of this down and drops the singleton.
 */
package ru.ralvitor.rttransport;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import logging.LogUtils;

import ru.ralvitor.rtcore.RtMaintenance;
import ru.ralvitor.rtcore.bluetooth.device.BtBondedDeviceManager;
import ru.ralvitor.rtcore.network.NetworkServer;
import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.nfc.NfcPcscReaderManager;
import ru.ralvitor.rtcore.nfc.NfcPcscReaderManagerKt;
import ru.ralvitor.rtcore.reader.AllPcscReaderManager;
import ru.ralvitor.rtcore.reader.AllPcscReaderManagerImpl;
import ru.ralvitor.rtcore.spi.device.SpiDeviceManager;
import ru.ralvitor.rtcore.usb.UsbDeviceManager;
import ru.ralvitor.rtcore.utils.ContextCloseable;

public final class RtCore extends AbstractRtTransport implements ContextCloseable {
    /**
     * Maps each added observer to the ObserverListener registered for it, so removal finds that
     * exact listener instance. Insertion order is kept, so close unregisters listeners in the
     * order they were added.
     */
    private final Map<RtTransport.PcscReaderObserver, AllPcscReaderManager.Listener> pcscReaderObservers =
            new LinkedHashMap();
    /**
     * Non-null while attachToLifecycle is in effect; it switches the public methods between manual
     * mode and lifecycle-managed mode.
     */
    private @Nullable LifecycleAutoApiData lifecycleAutoApiData;
    /**
     * Shared reader registry connected to each interface's reader manager; close sets it to null
     * when the instance is discarded.
     */
    @Nullable private AllPcscReaderManagerImpl _allPcscReaderManager = new AllPcscReaderManagerImpl();
    @NonNull final AllPcscReaderManagerImpl getAllPcscReaderManager() {
        return _allPcscReaderManager;
    }

    /**
     * Field initializers run in declaration order, so _allPcscReaderManager is already built when
     * this reads it through the getter.
     */
    @NonNull private final RtMaintenance maintenance = new RtMaintenance(new NetworkServer(
            new Parameters(getAllPcscReaderManager())));

    /*package*/ @Nullable CoroutineScope mainScope;

    @NonNull
    public final RtMaintenance getMaintenance() {
        return maintenance;
    }

    @Override
    public boolean initialize(@NonNull Context context, @NonNull InitParameters initParameters) {
        // Public entry points lock on this instance. doInitialize and doFinalize are synchronized
        // on the same monitor, so the nested call re-enters the lock.
        synchronized (this) {
            // Manual initialization works only when no lifecycle attachment exists; otherwise it
            // is logged and refused with false.
            if (lifecycleAutoApiData == null) {
                return doInitialize(context, initParameters);
            }

            logError(RtCore.class.getSimpleName(), MANUAL_INITIALIZE_LOG);

            return false;
        }
    }

    @Override
    public boolean finalize(@NonNull Context context) {
        synchronized (this) {
            // Returns true even when nothing was initialized, because doFinalize only closes what
            // is present.
            if (lifecycleAutoApiData == null) {
                doFinalize(context);
                return true;
            }

            logError(RtCore.class.getSimpleName(), MANUAL_FINALIZE_LOG);

            return false;
        }
    }

    @Override
    public void close(@NonNull Context context) {
        synchronized (this) {
            // An attached instance is torn down through detachFromLifecycle, which unregisters the
            // observers and then finalizes; otherwise the managers are finalized directly.
            final LifecycleAutoApiData lifecycleData = lifecycleAutoApiData;
            if (lifecycleData != null) {
                detachFromLifecycle(lifecycleData.getApplication());
            } else {
                doFinalize(context);
            }

            // Maintenance is closed in both cases, after the interface managers.
            maintenance.safeClose(context);

            // Every wrapped observer is unregistered from the shared manager before that manager
            // is dropped, and then the map is emptied.
            for (final AllPcscReaderManager.Listener observerListener : pcscReaderObservers.values()) {
                getAllPcscReaderManager().removeListener(observerListener);
            }
            pcscReaderObservers.clear();

            _allPcscReaderManager = null;
            // Clearing the singleton makes the next getInstance call build a new RtCore, with a
            // fresh reader manager and maintenance object.
            _instance = null;
        }
    }

    @Override
    public boolean attachToLifecycle(@NonNull Application application, boolean enableNfcAutoHandle,
                                     @NonNull InitParameters initParameters) {
        synchronized (this) {
            if (lifecycleAutoApiData == null) {
                LogUtils.logLazy(RtCore.class.getSimpleName(), () -> ATTACHING_LIFECYCLE_LOG);
                final RtTransportProcessLifecycleObserver processLifecycleObserver =
                        new RtTransportProcessLifecycleObserver(application, this, initParameters);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(processLifecycleObserver);

                @Nullable final RtTransportNfcLifecycleCallbacks nfcLifecycleCallbacks;
                // Automatic NFC handling is registered only when it is requested, NFC is enabled
                // in initParameters, and the application has an NFC adapter. Otherwise the
                // callbacks stay null and the manual NFC methods keep working.
                if (enableNfcAutoHandle && initParameters.isTokenInterfaceEnabled(TokenInterface.NFC)
                        && NfcPcscReaderManagerKt.getNfcAdapter(application) != null) {
                    LogUtils.logLazy(RtCore.class.getSimpleName(), () -> NFC_REGISTRATION_LOG);
                    nfcLifecycleCallbacks = new RtTransportNfcLifecycleCallbacks(application, this);
                    application.registerActivityLifecycleCallbacks(nfcLifecycleCallbacks);
                } else {
                    nfcLifecycleCallbacks = null;
                }

                // Stored last; from here on, manual initialize and finalize return false.
                lifecycleAutoApiData = new LifecycleAutoApiData(application, processLifecycleObserver,
                        nfcLifecycleCallbacks);

                return true;
            }

            // A second attach is refused without registering another observer.
            logError(RtCore.class.getSimpleName(),
                    "attachToLifecycle has already been called for " + application);

            return false;
        }
    }

    @Override
    public boolean detachFromLifecycle(@NonNull Application application) {
        synchronized (this) {
            final LifecycleAutoApiData lifecycleData = lifecycleAutoApiData;
            if (lifecycleData != null) {
                // Reverses attachToLifecycle by removing the same observer and callbacks instances
                // that were saved in lifecycleAutoApiData.
                ProcessLifecycleOwner.get().getLifecycle()
                        .removeObserver(lifecycleData.getProcessLifecycleObserver());
                final RtTransportNfcLifecycleCallbacks nfcLifecycleCallbacks =
                        lifecycleData.getNfcLifecycleCallbacks();
                if (nfcLifecycleCallbacks != null) {
                    application.unregisterActivityLifecycleCallbacks(nfcLifecycleCallbacks);
                }

                // The field is cleared before finalizing, so manual initialize is accepted again
                // afterwards.
                lifecycleAutoApiData = null;
                doFinalize(application.getApplicationContext());

                return true;
            }

            logError(RtCore.class.getSimpleName(), "attachToLifecycle was not called for " + application);

            return false;
        }
    }

    @Override
    public boolean handleNfcIntent(@NonNull Intent intent) {
        synchronized (this) {
            // Manual NFC calls are allowed when the instance is not attached, or is attached
            // without automatic NFC handling; while the NFC callbacks are registered, they are
            // refused.
            if (lifecycleAutoApiData == null || lifecycleAutoApiData.getNfcLifecycleCallbacks() == null) {
                return doHandleNfcIntent(intent);
            }

            logError(RtCore.class.getSimpleName(), HANDLE_AUTO_NFC_LOG);

            return false;
        }
    }

    @Override
    public boolean enableNfcForegroundDispatch(@NonNull Activity activity) {
        synchronized (this) {
            // Same gate as handleNfcIntent.
            if (lifecycleAutoApiData == null || lifecycleAutoApiData.getNfcLifecycleCallbacks() == null) {
                return doEnableNfcForegroundDispatch(activity);
            }

            logError(RtCore.class.getSimpleName(), "Cannot enable NFC foreground dispatch for " + activity
                    + ", cause auto NFC handling was enabled");

            return false;
        }
    }

    @Override
    public boolean disableNfcForegroundDispatch(@NonNull Activity activity) {
        synchronized (this) {
            // Same gate as handleNfcIntent.
            if (lifecycleAutoApiData == null || lifecycleAutoApiData.getNfcLifecycleCallbacks() == null) {
                return doDisableNfcForegroundDispatch(activity);
            }

            logError(RtCore.class.getSimpleName(), "Cannot disable NFC foreground dispatch for " + activity
                    + ", cause auto NFC handling was enabled");

            return false;
        }
    }

    @NonNull
    @Override
    public IntentFilter[] getNfcIntentFilters() {
        // Returns the same array objects that doEnableNfcForegroundDispatch passes to the adapter.
        return RtCoreKt.NFC_FOREGROUND_DISPATCH_FILTERS;
    }

    @NonNull
    @Override
    public String[][] getNfcTagTechLists() {
        return RtCoreKt.NFC_TECH_LISTS;
    }

    @Override
    public boolean addPcscReaderObserver(@NonNull RtTransport.PcscReaderObserver observer) {
        synchronized (this) {
            final AllPcscReaderManager.Listener observerListener = new ObserverListener(observer);
            // putIfAbsent keeps the first listener for an observer. A repeated add returns false,
            // and the new ObserverListener is dropped without being registered; otherwise the
            // result of addListener is returned.
            if (pcscReaderObservers.putIfAbsent(observer, observerListener) == null) {
                return getAllPcscReaderManager().addListener(observerListener);
            }
            return false;
        }
    }

    @Override
    public void removePcscReaderObserver(@NonNull RtTransport.PcscReaderObserver observer) {
        synchronized (this) {
            // Removing an observer that was never added does nothing.
            final AllPcscReaderManager.Listener observerListener = pcscReaderObservers.remove(observer);
            if (observerListener != null) {
                getAllPcscReaderManager().removeListener(observerListener);
            }
        }
    }

    /*package*/ @Nullable SpiDeviceManager spiDeviceManager;

    /*package*/ @Nullable UsbDeviceManager usbDeviceManager;

    /*package*/ @Nullable BtBondedDeviceManager btBondedDeviceManager;

    /*package*/ @Nullable NfcPcscReaderManager nfcReaderManager;

    private boolean isRalvitorInitialized;
    private boolean isNfcForegroundDispatchEnabled;

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public synchronized boolean doInitialize(@NonNull Context context, @NonNull InitParameters initParameters) {
        // A second doInitialize while initialized changes nothing and returns false; doFinalize
        // clears the flag.
        if (isRalvitorInitialized) {
            LogUtils.logLazy(RtCore.class.getSimpleName(), () -> "Already initialized");
            return false;
        }

        LogUtils.logLazy(RtCore.class.getSimpleName(), () -> d(initParameters));

        try {
            // The scope must exist before the ready actions run, because the USB, Bluetooth and
            // SPI actions pass rtCore.mainScope into their device managers.
            mainScope = CoroutineScopeKt.MainScope();

            // Each interface gets its own action, handed to withInterfaceEnabled together with the
            // interface it belongs to. An action that finds no system manager leaves its field
            // untouched.
            RtCoreKt.withInterfaceEnabled(initParameters, TokenInterface.USB, new UsbReadyAction(context, this));
            RtCoreKt.withInterfaceEnabled(initParameters, TokenInterface.BLUETOOTH,
                    new BluetoothReadyAction(context, this));
            RtCoreKt.withInterfaceEnabled(initParameters, TokenInterface.NFC, new NfcReadyAction(context, this));
            RtCoreKt.withInterfaceEnabled(initParameters, TokenInterface.SPI, new SpiReadyAction(context, this));

            // Finishing with all four managers null is logged as an error but still counts as a
            // successful initialization.
            if (usbDeviceManager == null && nfcReaderManager == null && btBondedDeviceManager == null
                    && spiDeviceManager == null) {
                logError(InitParameters.class.getSimpleName(),
                        "Ralvitor will not be available via any physical interface");
            }
        } catch (Throwable t) {
            // Any failure rolls back whatever was created so far, including the scope, and leaves
            // the instance uninitialized.
            logError(RtCore.class.getSimpleName(), "Initialize is failed. " + t.getMessage());
            t.printStackTrace();
            doFinalize(context);
            return false;
        }

        isRalvitorInitialized = true;

        return true;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public boolean doEnableNfcForegroundDispatch(@NonNull Activity activity) {
        // Only one foreground dispatch flag is kept, not one per activity, so enabling for a
        // second activity fails until disable is called.
        if (!isRalvitorInitialized) {
            logError(RtCore.class.getSimpleName(),
                    "Cannot enable NFC foreground dispatch for " + activity + ", not initialized");
            return false;
        }
        if (isNfcForegroundDispatchEnabled) {
            logError(RtCore.class.getSimpleName(),
                    "NFC foreground dispatch for " + activity + " is already enabled");
            return false;
        }

        final NfcPcscReaderManager nfcPcscReaderManager = nfcReaderManager;
        if (nfcPcscReaderManager == null) {
            logError(RtCore.class.getSimpleName(), "NFC adapter isn't available on this device or NFC isn't found in "
                    + InitParameters.class.getCanonicalName());
            return false;
        }

        // The pending intent relaunches the same activity class with FLAG_ACTIVITY_SINGLE_TOP, so
        // a tag intent reaches the activity already on top instead of starting a new copy.
        final Intent intent = new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // On API 34 and later, the pending intent creator explicitly allows background activity
        // starts; older versions pass no options bundle.
        final ActivityOptions activityOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                ? ActivityOptions.makeBasic().setPendingIntentCreatorBackgroundActivityStartMode(
                        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                : null;
        final PendingIntent pendingIntent = PendingIntent.getActivity(
                activity, 0, intent, RtCoreKt.PENDING_INTENT_FLAGS,
                activityOptions != null ? activityOptions.toBundle() : null);
        final NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        nfcAdapter.enableForegroundDispatch(activity, pendingIntent,
                RtCoreKt.NFC_FOREGROUND_DISPATCH_FILTERS, RtCoreKt.NFC_TECH_LISTS);

        isNfcForegroundDispatchEnabled = true;

        return true;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public boolean doDisableNfcForegroundDispatch(@NonNull Activity activity) {
        if (!isRalvitorInitialized) {
            logError(RtCore.class.getSimpleName(),
                    "Cannot disable NFC foreground dispatch for " + activity + ", not initialized");
            return false;
        }
        // Disable requires an earlier successful enable on this instance; the activity argument is
        // not matched against the one used to enable.
        if (!isNfcForegroundDispatchEnabled) {
            logError(RtCore.class.getSimpleName(),
                    "NFC foreground dispatch for " + activity + " is not enabled. Nothing to do");
            return false;
        }

        final NfcPcscReaderManager nfcPcscReaderManager = nfcReaderManager;
        if (nfcPcscReaderManager == null) {
            logError(RtCore.class.getSimpleName(), "NFC adapter isn't available on this device or NFC was not found in "
                    + InitParameters.class.getCanonicalName());
            return false;
        }

        NfcAdapter.getDefaultAdapter(activity).disableForegroundDispatch(activity);

        isNfcForegroundDispatchEnabled = false;

        return true;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public boolean doHandleNfcIntent(@NonNull Intent intent) {
        if (!isRalvitorInitialized) {
            logError(RtCore.class.getSimpleName(), "Cannot handle " + intent + ", not initialized");
            return false;
        }

        final NfcPcscReaderManager nfcPcscReaderManager = nfcReaderManager;
        if (nfcPcscReaderManager == null) {
            logError(RtCore.class.getSimpleName(), "NFC adapter isn't available on this device or NFC was not found in "
                    + InitParameters.class.getCanonicalName());
            return false;
        }

        // The intent is processed on mainScope, which doInitialize created before setting the
        // initialized flag.
        nfcPcscReaderManager.handleNfcIntent(mainScope, intent);

        return true;
    }

    @Override
    public synchronized void doFinalize(@NonNull Context context) {
        // Managers are closed in the order NFC, SPI, Bluetooth, USB, and each field is nulled even
        // if it was absent, so a repeated call finds nothing further to close.
        if (nfcReaderManager != null) {
            nfcReaderManager.safeClose(context);
        }
        nfcReaderManager = null;

        if (spiDeviceManager != null) {
            spiDeviceManager.safeClose(context);
        }
        spiDeviceManager = null;

        if (btBondedDeviceManager != null) {
            btBondedDeviceManager.safeClose(context);
        }
        btBondedDeviceManager = null;

        if (usbDeviceManager != null) {
            usbDeviceManager.safeClose(context);
        }
        usbDeviceManager = null;

        // The scope is cancelled after the managers that were given it. A cancellation error is
        // swallowed, so it does not stop the flags below from being reset.
        if (mainScope != null) {
            try {
                CoroutineScopeKt.cancel(mainScope, null);
            } catch (Throwable ignored) {}
        }
        mainScope = null;

        isRalvitorInitialized = false;
        isNfcForegroundDispatchEnabled = false;
    }

    //--------------------------------------------------------------------------------------------//
    // Singleton implementation
    private static RtCore _instance;
    @NonNull
    public static final Companion Companion = new Companion();

    private RtCore() {}

    public static final class Companion {
        /**
         * Synchronized on the Companion object, so concurrent first calls create a single RtCore.
         */
        @NonNull
        private synchronized RtCore get_instance() {
            if (RtCore._instance == null) {
                RtCore._instance = new RtCore();
            }
            return RtCore._instance;
        }

        @NonNull
        public final RtCore getInstance() {
            return get_instance();
        }

        private Companion() {}
    }

    /**
     * Static shortcut to Companion.getInstance() for Java callers.
     */
    @NonNull
    public static final RtCore getInstance() { return Companion.getInstance(); }

    // Logs --------------------------------------------------------------------------------------

    private static final String ATTACHING_LIFECYCLE_LOG =
            "Attaching RtTransport to a process lifecycle";
    private static final String NFC_REGISTRATION_LOG =
            "Registering RtTransport NFC activity lifecycle callbacks";
    private static final String HANDLE_AUTO_NFC_LOG =
            "NFC intent won't be handled, cause auto NFC handling was enabled";
    private static final String MANUAL_INITIALIZE_LOG =
            "Manual initialization is not allowed: `attachToLifecycle` has been called";
    private static final String MANUAL_FINALIZE_LOG =
            "Manual finalization is not allowed: automatic RtTransport management is enabled." +
                    " Use `detachFromLifecycle` instead.";

    // The start's log message, also passkey.MultiHandler's default kind
    public static String d(@NonNull InitParameters initParameters) {
        return "Initializing with " + initParameters;
    }

    // Writes an error-level message when error logging is enabled
    private static void logError(@NonNull String tag, @NonNull String message) {
        if (LogUtils.isLoggable(Log.ERROR)) {
            Log.println(Log.ERROR, tag, message);
        }
    }
}
