/*
 * Main screen that installs splash handling before super.onCreate, then ties the token session to
 * its lifecycle and collects the view model's UI state. The shared BooleanRef starts true. It goes
 * both to the splash keep-condition and to the continuation run on each distinct UI state, so both
 * see the same flag.
 */
package ru.ralvitor.pass.ui.main;

import viewmodel.ViewModelInitializer;

import splash.CacheEntry;

import app.datastore.PasskeyTaskContinuation;

import lazyinit.LazyValue;
import lazyinit.ThreadSafetyMode;

import passkey.MultiHandler;

import kotlin.jvm.internal.Ref.BooleanRef;

import nav.BaseActivity;
import nav.MainContent;
import nav.MainViewModel;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Q_2;

import activitycompose.ContentSetter;

import composable.ComposableLambda;

import kotlinx.coroutines.flow.FlowKt;

import flowops.FlowStep;

import splashscreen.HierarchyListener;
import splashscreen.PreDrawListener;

import lazyutil.LazyFactory;

public final class MainActivity extends BaseActivity {
    public static final int mainFlag;

    static {
        mainFlag = 0;
    }

    /**
     * Built with ThreadSafetyMode.NONE, so its initializer is not synchronized and the value must
     * be read from one thread; onCreate reads it on the main thread.
     */
    public final Object viewModelLazy;

    public MainActivity() {
        ThreadSafetyMode lazyThreadSafety = ThreadSafetyMode.NONE;
        ViewModelInitializer viewModelKt = new ViewModelInitializer(29, this);
        viewModelLazy = LazyFactory.lazyWithMode(lazyThreadSafety, viewModelKt);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        BooleanRef conditionFlag = new BooleanRef();
        // Starts true; the keep-condition and the state continuation both read this object.
        conditionFlag.element = true;
        CacheEntry cacheEntry = new CacheEntry(this);
        Resources.Theme theme = getTheme();
        TypedValue themeValue = new TypedValue();
        // Apply the theme referenced by this attribute, if one is set
        if(theme.resolveAttribute(2130968791, themeValue, true) && themeValue.resourceId != 0) {
            // Applies the theme before super.onCreate and setContent so the views are built with
            // it.
            setTheme(themeValue.resourceId);
        }
        ((ViewGroup) getWindow().getDecorView()).setOnHierarchyChangeListener((HierarchyListener) cacheEntry.hierarchyListener);
        // The keep-condition wraps the same flag that the UI-state continuation receives.
        cacheEntry.keepCondition = new MultiHandler(1, conditionFlag);
        View content = findViewById(android.R.id.content);
        ViewTreeObserver observer = content.getViewTreeObserver();
        // Drops any listener the entry already holds, so only the new one stays registered.
        if(cacheEntry.preDrawListener != null && observer.isAlive()) {
            observer.removeOnPreDrawListener((PreDrawListener) cacheEntry.preDrawListener);
        }
        PreDrawListener onPreDrawListener = new PreDrawListener(cacheEntry, content);
        cacheEntry.preDrawListener = onPreDrawListener;
        observer.addOnPreDrawListener(onPreDrawListener);
        // Runs only after the theme and splash listeners are installed.
        super.onCreate(bundle);
        // The token session starts the PKCS#11 module with this activity and finalizes it when the activity stops.
        getLifecycle().addObserver((token.pkcs11.TokenSession) injection.KoinLookup.koinOf(this).get(jvmsupport.ClassRefs.of(token.pkcs11.TokenSession.class), null));
        // The view model is created here on the first read of its lazy. distinctUntilChanged skips
        // consecutive equal states, so the continuation runs once per change.
        FlowKt.launchIn(new FlowStep(FlowKt.distinctUntilChanged(Q_2.e(((MainViewModel) ((LazyValue) this.viewModelLazy).getValue()).uiState, getLifecycle())), new PasskeyTaskContinuation(conditionFlag, null, 9), 1), Q_2.h(this));
        // Content is set last, once the state collection is running.
        ContentSetter.setContent(this, new ComposableLambda(-182239265, new MainContent(this, 1), true));
    }
}
