/*
 * Restart block for UiComponents.ConfirmDialog. It keeps the dialog's text, its single callback
 * and the changed flags, and on invoke runs the dialog again with the new composer and bit 0 of
 * changed set.
 */
package app.password;

/** Restart blocks by kind; kind 1 composes UiComponents.ConfirmDialog again. */
public final class ConfirmDialogRestartBlocks implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    /**
     * One callback serves both dismissal and confirmation, because the dialog call receives only
     * one.
     */
    private final kotlin.jvm.functions.Function0 onDismissOrConfirm;
    private final int changed;
    private final int kind;

    public ConfirmDialogRestartBlocks(String text, kotlin.jvm.functions.Function0 onDismissOrConfirm, int changed, int kind) {
        this.text = text;
        this.onDismissOrConfirm = onDismissOrConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.ConfirmDialog(text, onDismissOrConfirm, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
