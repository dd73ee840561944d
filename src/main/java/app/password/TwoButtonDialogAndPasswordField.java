package app.password;

/** R8-merged app composables: TwoButtonDialog is a confirm/dismiss dialog, MasterPasswordField the master-password entry sheet. */
public final class TwoButtonDialogAndPasswordField {
    private TwoButtonDialogAndPasswordField() {
    }

    /** A dialog with a title, a text and dismiss and confirm buttons labelled dismissText and confirmText. */
    public static void TwoButtonDialog(String title, String text, String dismissText, String confirmText, kotlin.jvm.functions.Function0 confirm, kotlin.jvm.functions.Function0 dismiss, U.r_2 composer, int changed) {
        composer.X(1830297613);
        R.t1_2.a(dismiss, c0.i_2.d(1830297614, new DialogTextButton(confirmText, confirm), composer), null,
                c0.i_2.d(1830297615, new DialogTextButton(dismissText, dismiss), composer), null,
                c0.i_2.d(1830297616, new DialogContents(text, 6), composer), c0.i_2.d(1830297617, new DialogContents(title, 6), composer),
                0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        composer.r();
    }

    /**
     * The master-password field: the entered password, the prompt under it (attempts left), whether it is blocked by a
     * wrong entry; typing and the finished entry go to onEvent as PasswordChanged and PasswordCompleted.
     */
    public static void MasterPasswordField(String password, String prompt, boolean blocked, kotlin.jvm.functions.Function1 onEvent, Object modifier, U.r_2 composer, int changed) {
        composer.X(-1107826418);
        R.p2_2.b(prompt, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.r();
    }

    /** A text button of a dialog. */
    private static final class DialogTextButton implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final String label;
        private final kotlin.jvm.functions.Function0 onClick;

        DialogTextButton(String label, kotlin.jvm.functions.Function0 onClick) {
            this.label = label;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            UiComponents.TextButton(label, true, onClick, (U.r_2) composer, 0, 2);
            return kotlin.Unit.INSTANCE;
        }
    }
}
