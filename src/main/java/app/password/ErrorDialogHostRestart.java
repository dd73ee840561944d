/*
 * Holds the arguments of one UiComponents.ErrorDialogHost call and repeats that call whenever it
 * is invoked with a composer, so the host can be composed again without its caller. The second
 * invoke argument is not read, and the stored kind does not change which call is made.
 */
package app.password;

/** Restart blocks of UiComponents.ErrorDialogHost (kind 0 while the page is loading, 1 after): it is composed again. */
public final class ErrorDialogHostRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final settings.MasterPasswordSettingsViewModel model;
    private final kotlin.jvm.functions.Function0 onBack;
    private final kotlin.jvm.functions.Function0 onContinue;
    private final int changed;
    private final int kind;

    public ErrorDialogHostRestart(settings.MasterPasswordSettingsViewModel model, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onContinue, int changed, int kind) {
        this.model = model;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed mask is passed back with its lowest bit set, so 4 becomes 5.
        app.password.UiComponents.ErrorDialogHost(model, onBack, onContinue, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
