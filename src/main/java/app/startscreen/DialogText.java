/* The sign-in dialog's text (kind 1 of an R8-merged composable lambda of the app): the passkey's domain and user name. */
package app.startscreen;

public final class DialogText implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int kind;
    private final Object value;

    public DialogText(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.passkeys.Passkey passkey = (app.passkeys.Passkey) value;
        app.password.ComposeUtils.TitleSubtitle(passkey.domain, passkey.username, (U.r_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
