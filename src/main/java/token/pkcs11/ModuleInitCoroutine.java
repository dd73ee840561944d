/*
 * Coroutine block that initializes the PKCS#11 module owned by a TokenSession. Each run creates a
 * fresh copy bound to the caller's continuation, whose body calls initializeModule with OS locking
 * allowed and returns Unit.
 */
package token.pkcs11;

import F2.p_2;

import L2.i_2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11InitializeArgs;

public final class ModuleInitCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final TokenSession owner;

    public ModuleInitCoroutine(TokenSession tokenSession,
            Continuation continuation) {
        super(2, continuation);
        owner = tokenSession;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ModuleInitCoroutine(owner, continuation);
    }

    /**
     * Returns Unit whatever the body yields; a non-null scope that is not a CoroutineScope fails
     * the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ModuleInitCoroutine block = (ModuleInitCoroutine) create((CoroutineScope) scope,
            (Continuation) continuation);
        kotlin.Unit unit = p_2.a;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        V5.g_2.O(result);
        Reflection.getOrCreateKotlinClass(TokenSession.class).getSimpleName();
        // Setting OS locking OK lets the PKCS#11 library use native operating-system locks when it
        // is called from several threads.
        owner.module.initializeModule(new Pkcs11InitializeArgs.Builder()
            .setOsLockingOk(true)
            .build());
        return p_2.a;
    }
}
