/*
 * Keeps the password, support text, retry flag, event callback, sheet state and changed mask from
 * construction. Each invoke hands them all back to ComposeUtils.PasswordField with the composer it
 * is given and ignores its second argument.
 */
package app.password;

/** Composes ComposeUtils.PasswordField again with the same arguments (its restart scope). */
public final class PasswordSheetRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String password;
    private final String passwordSupportText;
    private final boolean retryInputNeeded;
    private final kotlin.jvm.functions.Function1 onUiEvent;
    private final R.Y1_2 sheetState;
    private final int changed;

    public PasswordSheetRestart(String password, String passwordSupportText, boolean retryInputNeeded, kotlin.jvm.functions.Function1 onUiEvent,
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
        // The mask has its lowest bit set before U.z_2.C gets it (2 goes in as 3), unlike the
        // ComposerOps.changedFlags call the other restart blocks use.
        ComposeUtils.PasswordField(password, passwordSupportText, retryInputNeeded, onUiEvent, sheetState, (U.r_2) composer,
                U.z_2.C(changed | 1));
        return F2.p_2.a;
    }
}
