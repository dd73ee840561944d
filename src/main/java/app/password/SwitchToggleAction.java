package app.password;

/** A settings switch's click (the biometric switch's, the save-PIN switch's): hands the opposite of its state to onSetResult. */
public final class SwitchToggleAction implements kotlin.jvm.functions.Function0<Object> {
    private final kotlin.jvm.functions.Function1 onSetResult;
    private final boolean enabled;

    public SwitchToggleAction(kotlin.jvm.functions.Function1 onSetResult, boolean enabled) {
        this.onSetResult = onSetResult;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        onSetResult.invoke(!enabled);
        return kotlin.Unit.INSTANCE;
    }
}
