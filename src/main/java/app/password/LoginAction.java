package app.password;

/** The six-character password field's change (kind 0): the callback gets a PasswordChanged with the text. */
public final class LoginAction implements functions.Callback {
    private final functions.Callback onChange;

    public LoginAction(functions.Callback onChange, int kind) {
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object text) {
        onChange.invoke(new PasswordChanged((String) text));
        return kotlin.Unit.INSTANCE;
    }
}
