/*
 * Routes suspend blocks onto a coroutine context stored in one shared AtomicReference, which must
 * hold a DispatcherHolder before any PKCS#11 call is dispatched.
 */
package token.pkcs11;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import concurrency.SuspendBlockLambda;

import dispatch.DispatcherHolder;

import f3.z_2;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Pkcs11Dispatcher {
    public static final AtomicReference dispatcher = new AtomicReference();

    public static Object dispatch(Function2 block, Continuation continuation) {
        DispatcherHolder atomicDispatcher = (DispatcherHolder) dispatcher.get();
        // An unset or cleared reference fails fast with IllegalStateException instead of running
        // the block on the caller's context.
        if (atomicDispatcher != null) {
            return z_2.C(atomicDispatcher.context,
                new SuspendBlockLambda(block, null, 2), continuation);
        }
        throw new IllegalStateException("PKCS#11 operations dispatcher has not been initialized");
    }
}
