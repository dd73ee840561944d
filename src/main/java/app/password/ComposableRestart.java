/*
 * The app's R8-merged Compose restart blocks:
 * each kind composes its function again with the same arguments. Kinds are added one per case.
 */
package app.password;

/**
 * One restart block serves several composables. kind picks which function is run again, first and
 * second hold its two arguments untyped, and changed holds the caller's flags.
 */
public class ComposableRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;

    public ComposableRestart(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Computed once for whichever kind runs; changed | 1 sets bit 0, which marks the re-run as
        // forced.
        int flags = runtime.ComposerOps.changedFlags(changed | 1);
        // Each case casts first and second to its function's parameter types, so a block built
        // with arguments that don't match its kind fails here with ClassCastException. A kind
        // without a case composes nothing and still returns Unit.
        switch (kind) {
            case 1:
                app.password.UiComponents.MasterPasswordContent((masterpassword.MasterPasswordSheetModel) first, (kotlin.jvm.functions.Function0) second, (U.r_2) composer, flags);
                break;
            case 2:
                app.password.ComposeUtils.ConfirmDialog((kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second, (U.r_2) composer, flags);
                break;
            case 3:
                app.password.UiComponents.ActionDialog((kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second, (U.r_2) composer, flags);
                break;
            case 4:
                app.password.UiComponents.HeaderText((String) first, (g0.p_2) second, (U.r_2) composer, flags);
                break;
            case 5:
                app.password.ComposeUtils.StartScreen((app.passkeys.PasskeyViewModel) first, (kotlin.jvm.functions.Function0) second, (U.r_2) composer, flags);
                break;
            case 6:
                app.password.ComposeUtils.DeletePasskeysDialog((app.passkeys.Passkey) first, (kotlin.jvm.functions.Function1) second, (U.r_2) composer, flags);
                break;
            case 9:
                app.password.ComposeUtils.TitleSubtitle((String) first, (String) second, (U.r_2) composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
