package app.coroutine;

import app.password.PasswordChanged;

/** The free-text password field's change (kind 3): the text state takes the new text and the callback a PasswordChanged. */
public final class UpdateBlock implements functions.Callback {
    private final functions.Callback onChange;
    private final runtime.State state;

    public UpdateBlock(int kind, functions.Callback onChange, runtime.State state) {
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        ((runtime.MutableState) state).setValue(text);
        onChange.invoke(new PasswordChanged((String) text));
        return kotlin.Unit.INSTANCE;
    }
}
