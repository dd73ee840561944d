/*
 * invoke adds items to the LazyListScope in list order. For each group it adds a header item keyed
 * and labelled by tokenData.id, followed by one item per passkey keyed by rawId. Each item's
 * lambdas capture their own group and passkey, so the callbacks always refer to that entry.
 */
package app.startscreen;

import androidx.compose.foundation.lazy.LazyListScope;

import app.passkeys.Passkey;
import app.passkeys.PasskeySelectedEvent;
import app.passkeys.TokenPasskeys;
import app.password.UiComponents;

import java.util.List;

/**
 * The passkey list's items (kind 0): per token its serial, then its passkeys (UiComponents.AccountItem); a click on a
 * passkey toggles it (PasskeySelectedEvent), a long press goes to onItemEvent with its token.
 */
public final class PasskeyListItems implements kotlin.jvm.functions.Function1<Object, Object> {
    private final List passkeys;
    private final kotlin.jvm.functions.Function1 onEvent;
    private final kotlin.jvm.functions.Function2 onItemEvent;

    /**
     * passkeys must hold TokenPasskeys groups, and each group's passkeys must hold Passkey
     * objects, because invoke casts them to those types.
     */
    public PasskeyListItems(List passkeys, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function2 onItemEvent, int kind) {
        this.passkeys = passkeys;
        this.onEvent = onEvent;
        this.onItemEvent = onItemEvent;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        for (Object group : passkeys) {
            TokenPasskeys token = (TokenPasskeys) group;
            // LazyListScope needs every key to be distinct, so token ids and raw passkey ids must
            // not repeat anywhere in the list.
            scope.item(token.tokenData.id, (composer, changed) -> {
                R.p2_2.b(token.tokenData.id, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (U.r_2) composer, 0, 0,
                        131070);
                return F2.p_2.a;
            });
            for (Object item : token.passkeys) {
                Passkey passkey = (Passkey) item;
                scope.item(passkey.rawId, (composer, changed) -> {
                    // A click builds a new PasskeySelectedEvent for this passkey each time, and a
                    // long press passes the enclosing group so the handler knows which token holds
                    // the passkey.
                    UiComponents.AccountItem(passkey.domain, passkey.username, passkey.status,
                            () -> onEvent.invoke(new PasskeySelectedEvent(passkey)), () -> onItemEvent.invoke(token, passkey),
                            g0.m_2.a, (U.r_2) composer, 0);
                    return F2.p_2.a;
                });
            }
        }
        return F2.p_2.a;
    }
}
