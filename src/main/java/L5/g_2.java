package L5;

/** Dialog actions by kind; kind 3 confirms the master-password reset on the sheet's view model. */
public final class g_2 implements U2.a_2<Object> {
    private final int kind;
    private final X5.a_2 state;

    public g_2(int kind, X5.a_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.onResetConfirmed();
        return kotlin.Unit.INSTANCE;
    }
}
