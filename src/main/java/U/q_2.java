/* The app's R8-merged composable lambda under Compose runtime's minified package; kind 1 is the sign-in dialog's text: the passkey's domain and user name. */
package U;

public final class q_2 implements U2.e_2<Object, Object, Object> {
    private final int kind;
    private final Object value;

    public q_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.passkeys.Passkey passkey = (app.passkeys.Passkey) value;
        app.password.ComposeUtils.TitleSubtitle(passkey.domain, passkey.username, (r_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
