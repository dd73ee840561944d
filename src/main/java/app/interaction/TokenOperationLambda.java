/*
 * Adapts one of two PasswordDialogs calls to a two-argument function. Both calls get the stored
 * PasswordRequest, the callback and the composer.
 */
package app.interaction;

import app.haptic.PasswordRequest;
import app.password.PasswordDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TokenOperationLambda implements Function2 {
    public final int mode;
    public final PasswordRequest request;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The third argument is ignored; the fourth becomes mode. For example, (req, cb, 5, 0) picks
     * passwordAction.
     */
    public TokenOperationLambda(PasswordRequest pairingRequest, kotlin.jvm.functions.Function1 callback, int mode, int mode2) {
        this.mode = mode2;
        this.request = pairingRequest;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object arg2) {
        U.r_2 composer = (U.r_2) obj;
        // Mode 0 calls passwordAction; any other value calls masterPasswordAction.
        switch (this.mode) {
            case 0:
                int typeFlag = U.z_2.C(1);
                PasswordDialogs.passwordAction(request, callback, composer, typeFlag);
                return Unit.INSTANCE;
            default:
                int masterPasswordFlag = U.z_2.C(1);
                PasswordDialogs.masterPasswordAction(request, callback, composer, masterPasswordFlag);
                return Unit.INSTANCE;
        }
    }
}
