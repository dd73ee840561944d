package token.pkcs11;

import F2.p_2;

import L2.i_2;

import U2.e_2;

import J2.d_2;

import V2.w_2;

import f3.x_2;

import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11InitializeArgs;

/**
 * Initializes the session's PKCS#11 module.
 */
public final class ModuleInitCoroutine extends i_2 implements e_2 {
    public final TokenSession owner;

    public ModuleInitCoroutine(TokenSession tokenSession,
            d_2 continuation) {
        super(2, continuation);
        owner = tokenSession;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        // The incoming value is ignored. Only the owning session is carried over.
        return new ModuleInitCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ModuleInitCoroutine block = (ModuleInitCoroutine) create((x_2) scope,
            (d_2) continuation);
        p_2 unit = p_2.a;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        V5.g_2.O(result);
        w_2.a(TokenSession.class).b();
        // OS locking is allowed, so under PKCS#11 the library may use native operating-system
        // locks for calls made from several threads.
        owner.module.initializeModule(new Pkcs11InitializeArgs.Builder()
            .setOsLockingOk(true)
            .build());
        return p_2.a;
    }
}
