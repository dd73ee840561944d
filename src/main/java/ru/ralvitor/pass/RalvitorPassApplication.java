/*
 * Starts the Koin container once per process, then hands this context to the PC/SC bridge and
 * attaches its transport extension to the lifecycle. It then makes the token manager a listener of
 * the token session and registers a startup observer on the process lifecycle. The container must
 * start first, because both token objects are fetched from it afterwards. The observer is built
 * lazily on its first read, which happens inside onCreate.
 */
package ru.ralvitor.pass;

import lazyinit.LazyValue;
import lazyinit.ThreadSafetyMode;

import app.token.TokenManager;

import flow.IndexedSupplier;

import token.pkcs11.TokenSession;

import jvmsupport.ClassRefs;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import appstate.AppLifecycleObserver;

import collections.IndexedCallback;

import app.di.GlobalHolder;

import injection.KoinLookup;

import koinerrors.KoinAlreadyStartedException;

import koinsetup.KoinSetup;

import ru.ralvitor.rtpcscbridge.RtPcscBridge;

import startup.StartupObserverFactory;

import lazyutil.LazyFactory;

public final class RalvitorPassApplication extends Application {
    public static final int appFlag;

    static {
        appFlag = 0;
    }

    /**
     * Holds a SYNCHRONIZED lazy, so its initializer runs at most once even under concurrent reads;
     * onCreate casts the value to AppLifecycleObserver.
     */
    public final Object startupLazy;

    public RalvitorPassApplication() {
        ThreadSafetyMode mode = ThreadSafetyMode.SYNCHRONIZED;
        StartupObserverFactory initializer = new StartupObserverFactory(0, this, new IndexedSupplier(15));
        this.startupLazy = LazyFactory.lazyWithMode(mode, initializer);
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            GlobalHolder holder = GlobalHolder.INSTANCE;
            IndexedCallback setup = new IndexedCallback(16, this);
            // Only one Koin application may be started per process
            synchronized (holder) {
                KoinSetup koinSetup = new KoinSetup();
                // The null check and the assignment share one lock, so a second start in the same
                // process throws instead of replacing the first container.
                if (GlobalHolder.koin != null) {
                    throw new KoinAlreadyStartedException("A Koin Application has already been started", 0);
                }
                // The container is published before setup and initialize run; if either throws,
                // GlobalHolder.koin stays set and any later start attempt throws
                // KoinAlreadyStartedException.
                GlobalHolder.koin = koinSetup.koin;
                setup.invoke(koinSetup);
                koinSetup.koin.initialize();
            }
            RtPcscBridge.setAppContext(this);
            RtPcscBridge.getTransportExtension().attachToLifecycle(this);
            // These lookups must come after the start block, since they read from the container it
            // populated.
            TokenManager tokenManager = (TokenManager) KoinLookup.koinOf(this).get(ClassRefs.of(TokenManager.class), null);
            TokenSession tokenSession = (TokenSession) KoinLookup.koinOf(this).get(ClassRefs.of(TokenSession.class), null);
            // Adds the manager to the session's listeners, so it receives the session's callbacks.
            tokenSession.getListeners().add(tokenManager);
            // This first read of the lazy runs the StartupObserverFactory.
            ProcessLifecycleOwner.get().getLifecycle().addObserver((AppLifecycleObserver) ((LazyValue) startupLazy).getValue());
        } catch (Throwable error) {
            // Any failure is rethrown unchanged, checked ones included, so startup errors surface
            // as they are.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
