/*
 * Keeps one dialog call's passkey, onEvent and changed value so that invoke can call the dialog
 * again with the composer it receives; kind chooses between the two dialogs.
 */
package app.startscreen;

import app.passkeys.Passkey;
import app.password.ComposeUtils;

/** Composes ComposeUtils.PasskeyDetailsDialog (kind 0) or ConfirmPasskeyDialog (kind 1) again (their restart scope). */
public final class PasskeyDialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Passkey passkey;
    private final kotlin.jvm.functions.Function1 onEvent;
    private final int changed;
    private final int kind;

    public PasskeyDialogRestart(Passkey passkey, kotlin.jvm.functions.Function1 onEvent, int changed, int kind) {
        this.passkey = passkey;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Kind 0 gives the details dialog; any other kind gives the confirm dialog.
        if (kind == 0) {
            // The saved changed value goes on with its lowest bit set, so 4 becomes 5; invoke's
            // second argument is not read.
            ComposeUtils.PasskeyDetailsDialog(passkey, onEvent, (U.r_2) composer, U.z_2.C(changed | 1));
        } else {
            ComposeUtils.ConfirmPasskeyDialog(passkey, onEvent, (U.r_2) composer, U.z_2.C(changed | 1));
        }
        return F2.p_2.a;
    }
}
