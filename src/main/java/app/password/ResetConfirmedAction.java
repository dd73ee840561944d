package app.password;

/** Dialog actions by kind; kind 3 confirms the master-password reset on the sheet's view model. */
public final class ResetConfirmedAction implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;
    private final masterpassword.MasterPasswordSheetModel state;

    public ResetConfirmedAction(int kind, masterpassword.MasterPasswordSheetModel state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.onResetConfirmed();
        return kotlin.Unit.INSTANCE;
    }
}
