package c6;

/** The biometric switch's click: hands the opposite of its state to onSetResult. */
public final class j implements U2.a_2<Object> {
    private final U2.c_2 onSetResult;
    private final boolean enabled;

    public j(U2.c_2 onSetResult, boolean enabled) {
        this.onSetResult = onSetResult;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        onSetResult.invoke(!enabled);
        return kotlin.Unit.INSTANCE;
    }
}
