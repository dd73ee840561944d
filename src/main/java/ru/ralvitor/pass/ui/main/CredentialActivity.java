/*
 * Activity that ties the token session to its lifecycle and shows the credential Compose content
 * built from CredentialContent.
 */
package ru.ralvitor.pass.ui.main;

import lazyinit.SynchronizedLazyValue;

import flow.IndexedSupplier;

import nav.BaseActivity;
import app.nav.CredentialContent;

import android.os.Bundle;

import activitycompose.ContentSetter;

import composable.ComposableLambda;

import lazyutil.LazyFactory;

public final class CredentialActivity extends BaseActivity {
    public static final int credentialFlag;

    static {
        credentialFlag = 0;
    }

    /**
     * Each lazy computes its value on first access and shares that value across threads.
     */
    public final SynchronizedLazyValue primaryLazy = LazyFactory.lazy(new IndexedSupplier(5));
    public final SynchronizedLazyValue secondaryLazy = LazyFactory.lazy(new IndexedSupplier(6));

    @Override
    public final void onCreate(Bundle bundle) {
        // The base activity is set up before the observer is registered and the content is set.
        super.onCreate(bundle);
        // The token session starts the PKCS#11 module with this activity too (a Credential Manager request may start it alone).
        getLifecycle().addObserver((token.pkcs11.TokenSession) injection.KoinLookup.koinOf(this).get(jvmsupport.ClassRefs.of(token.pkcs11.TokenSession.class), null));
        ContentSetter.setContent(this, new ComposableLambda(-540697117, new CredentialContent(this, 1), true));
    }
}
