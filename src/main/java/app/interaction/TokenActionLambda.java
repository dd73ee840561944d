/*
 * Adapts PasswordDialogs.tokenAction to a two-argument function. It forwards the stored enabled
 * flag, the callback and the token serial along with the composer.
 */
package app.interaction;

import app.password.PasswordDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TokenActionLambda implements Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 callback;
    public final String tokenSerial;

    /**
     * callbackFlag is accepted but not stored, so it has no effect.
     */
    public TokenActionLambda(boolean enabled, kotlin.jvm.functions.Function1 callback, String tokenSerial, int callbackFlag) {
        this.enabled = enabled;
        this.callback = callback;
        this.tokenSerial = tokenSerial;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.r_2 composer = (U.r_2) obj;
        // The second invoke argument is ignored; U.z_2.C(1) is always passed instead.
        int stableChange = U.z_2.C(1);
        PasswordDialogs.tokenAction(enabled, callback, tokenSerial, composer, stableChange);
        return Unit.INSTANCE;
    }
}
