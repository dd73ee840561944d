/*
 * Adapts PasswordDialogs.biometryAction to a two-argument function. It passes the stored flag and
 * the composer, and ignores the second argument.
 */
package app.interaction;

import app.password.PasswordDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanActionLambda implements Function2 {
    public final boolean flag;

    /**
     * The int argument is not stored and has no effect.
     */
    public BooleanActionLambda(int unused, boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.r_2 composer = (U.r_2) obj;
        int v = 1;
        int helper = U.z_2.C(v);
        PasswordDialogs.biometryAction(flag, composer, helper);
        return Unit.INSTANCE;
    }
}
