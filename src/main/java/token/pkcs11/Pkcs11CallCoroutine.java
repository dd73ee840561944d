/*
 * Runs one of several short blocks on a coroutine, chosen by label, each applied to a single
 * captured argument. A block is first built as a template with a null continuation; create copies
 * it with the caller's continuation, invoke runs that copy once, and invokeSuspend performs the
 * chosen action. Only label 1 returns a value of its own, the token serial; every other block
 * returns Unit.
 */
package token.pkcs11;

import F2.p_2;

import L2.i_2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.interaction.AuthMethod;

import app.interaction.ExitTarget;

import app.interaction.PasskeyViewModel;

import e1.s_2;

import kotlinx.coroutines.CoroutineScope;

import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Token;

/**
 * One class serves five blocks, and label picks which one runs. The argument type must match the
 * label: 0 TokenSession, 1 Pkcs11Token, 2 settings.MasterPasswordSettingsViewModel, 3 s_2, any other PasskeyViewModel.
 */
public final class Pkcs11CallCoroutine extends i_2 implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; any value above 3 selects the last block, and create rewrites it to
     * 4.
     */
    public final int label;
    public final Object argument;

    /**
     * Callers such as TokenUtilKt.withToken pass a null continuation here, so this instance serves
     * only as a template for create.
     */
    public Pkcs11CallCoroutine(Object argument, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and casts argument to the label's type, so a mismatched argument fails
        // here with ClassCastException rather than in the body.
        switch (label) {
            case 0:
                return new Pkcs11CallCoroutine((TokenSession) argument, continuation, 0);
            case 1:
                return new Pkcs11CallCoroutine((Pkcs11Token) argument, continuation, 1);
            case 2:
                return new Pkcs11CallCoroutine((settings.MasterPasswordSettingsViewModel) argument, continuation, 2);
            case 3:
                return new Pkcs11CallCoroutine((s_2) argument, continuation, 3);
            default:
                return new Pkcs11CallCoroutine((PasskeyViewModel) argument, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every label except 1 discards the body's result and returns Unit; label 1 returns the
        // parsed serial string from invokeSuspend.
        switch (label) {
            case 0:
                Pkcs11CallCoroutine block = (Pkcs11CallCoroutine) create((CoroutineScope) scope,
                    (Continuation) continuation);
                kotlin.Unit unit = p_2.a;
                block.invokeSuspend(unit);
                return unit;
            case 1:
                return ((Pkcs11CallCoroutine) create((CoroutineScope) scope,
                    (Continuation) continuation)).invokeSuspend(p_2.a);
            case 2:
                Pkcs11CallCoroutine block2 = (Pkcs11CallCoroutine) create((CoroutineScope) scope,
                    (Continuation) continuation);
                kotlin.Unit unit2 = p_2.a;
                block2.invokeSuspend(unit2);
                return unit2;
            case 3:
                Pkcs11CallCoroutine block3 = (Pkcs11CallCoroutine) create((CoroutineScope) scope,
                    (Continuation) continuation);
                kotlin.Unit unit3 = p_2.a;
                block3.invokeSuspend(unit3);
                return unit3;
            default:
                // The last block expects an AuthMethod as its first argument instead of a
                // CoroutineScope, though create never reads it.
                Pkcs11CallCoroutine block4 = (Pkcs11CallCoroutine) create((AuthMethod) scope,
                    (Continuation) continuation);
                kotlin.Unit unit4 = p_2.a;
                block4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        kotlin.Unit unit = p_2.a;
        Object target = this.argument;
        switch (label) {
            case 0:
                V5.g_2.O(result);
                Reflection.getOrCreateKotlinClass(TokenSession.class).getSimpleName();
                ((TokenSession) target).module.finalizeModule();
                return unit;
            case 1:
                V5.g_2.O(result);
                // The serial is read from token info after a null check, then turned from hex into
                // a decimal string, so a serial of 1A2B becomes 6699.
                Pkcs11TokenInfo tokenInfo = ((Pkcs11Token) target).getTokenInfo();
                Intrinsics.checkNotNullExpressionValue(tokenInfo, "getTokenInfo(...)");
                return TokenUtilKt.parseSerialNumber(tokenInfo);
            case 2:
                V5.g_2.O(result);
                ((settings.MasterPasswordSettingsViewModel) target).error.i(null);
                return unit;
            case 3:
                V5.g_2.O(result);
                ((s_2) target).show();
                return unit;
            default:
                V5.g_2.O(result);
                ((PasskeyViewModel) target).navigate(ExitTarget.MASTER_PASSWORD);
                return unit;
        }
    }
}
