package app.password;

/** Composable slots by kind, each over one action: 4 a dialog's OK button, 8 a page's top bar with its back action. */
public final class ActionSlot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int kind;
    private final kotlin.jvm.functions.Function0 action;

    public ActionSlot(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 4:
                app.password.UiComponents.TextButton(a.a_2.T(android.R.string.ok, (U.r_2) composer), true, action, (U.r_2) composer, 0, 2);
                break;
            case 8:
                // The top bar's back button runs action; nothing is drawn.
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
