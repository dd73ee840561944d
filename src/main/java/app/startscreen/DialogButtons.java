/*
 * Builds one of the sign-in dialog's two buttons. The constructor fixes the click action to the
 * event for its kind, and invoke draws the button's label from a string resource that the same
 * kind selects.
 */
package app.startscreen;

import app.passkeys.BackEvent;
import app.passkeys.GetPasskeyEvent;

/** The sign-in dialog's buttons: kind 0 confirms (signs in with the passkey), kind 1 dismisses (back, which ends the request). */
public final class DialogButtons implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onClick;
    private final int kind;

    public DialogButtons(kotlin.jvm.functions.Function1 onEvent, int kind) {
        this.kind = kind;
        // Kind 0 sends GetPasskeyEvent and any other kind sends BackEvent; the lambda captures
        // onEvent, so each click goes to the handler given at construction.
        this.onClick = () -> onEvent.invoke(kind == 0 ? GetPasskeyEvent.INSTANCE : BackEvent.INSTANCE);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        U.r_2 composer = (U.r_2) composerArg;
        // For example, changed 6 gives 6 & 3 = 2, so if composer.z() is true, Q is called and the
        // label is not drawn.
        if ((((Integer) changed) & 3) == 2 && composer.z()) {
            composer.Q();
            return F2.p_2.a;
        }
        R.p2_2.b(a.a_2.T(kind == 0 ? 2131689546 : 2131689530, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070);
        return F2.p_2.a;
    }
}
