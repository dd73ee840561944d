/*
 * Re-runs UiComponents.ActionsPanel when Compose restarts its scope, using the eight arguments
 * captured at the first call. Each field is kept exactly as passed, so the re-run sees the same
 * dialog flag, lock status, padding and callbacks. Only the composer changes; it arrives as
 * invoke's first argument.
 */
package app.password;

/** Restart block of UiComponents.ActionsPanel: composes it again with the same arguments. */
public final class ActionsPanelRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean showDialog;
    private final app.lock.LockState status;
    private final z.O contentPadding;
    private final kotlin.jvm.functions.Function0 onPasswordClick;
    private final kotlin.jvm.functions.Function0 onDialogDismiss;
    private final kotlin.jvm.functions.Function0 onDialogConfirm;
    private final kotlin.jvm.functions.Function0 onMasterPasswordClick;
    private final kotlin.jvm.functions.Function1 onStatusChange;
    /**
     * The caller's changed flags. invoke sets bit 0 before handing them on, and Compose reads that
     * bit as a forced re-run.
     */
    private final int changed;

    public ActionsPanelRestart(boolean showDialog, app.lock.LockState status, z.O contentPadding, kotlin.jvm.functions.Function0 onPasswordClick, kotlin.jvm.functions.Function0 onDialogDismiss, kotlin.jvm.functions.Function0 onDialogConfirm,
            kotlin.jvm.functions.Function0 onMasterPasswordClick, kotlin.jvm.functions.Function1 onStatusChange, int changed) {
        this.showDialog = showDialog;
        this.status = status;
        this.contentPadding = contentPadding;
        this.onPasswordClick = onPasswordClick;
        this.onDialogDismiss = onDialogDismiss;
        this.onDialogConfirm = onDialogConfirm;
        this.onMasterPasswordClick = onMasterPasswordClick;
        this.onStatusChange = onStatusChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.password.UiComponents.ActionsPanel(showDialog, status, contentPadding, onPasswordClick, onDialogDismiss, onDialogConfirm,
                onMasterPasswordClick, onStatusChange, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
