package app.password;

/** Composes ComposeUtils.PasswordField again with the same arguments (its restart scope). */
public final class PasswordSheetRestart implements U2.e_2<Object, Object, Object> {
    private final String password;
    private final String passwordSupportText;
    private final boolean retryInputNeeded;
    private final U2.c_2 onUiEvent;
    private final R.Y1_2 sheetState;
    private final int changed;

    public PasswordSheetRestart(String password, String passwordSupportText, boolean retryInputNeeded, U2.c_2 onUiEvent,
            R.Y1_2 sheetState, int changed) {
        this.password = password;
        this.passwordSupportText = passwordSupportText;
        this.retryInputNeeded = retryInputNeeded;
        this.onUiEvent = onUiEvent;
        this.sheetState = sheetState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils.PasswordField(password, passwordSupportText, retryInputNeeded, onUiEvent, sheetState, (U.r_2) composer,
                U.z_2.C(changed | 1));
        return F2.p_2.a;
    }
}
