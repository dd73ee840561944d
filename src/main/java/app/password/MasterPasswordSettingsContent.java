/*
 * Chooses between two layouts on every invoke by reading hasPassword: only a value equal to
 * Boolean.TRUE shows the actions panel, so false or null shows the create column. The panel gets
 * the dialog flag, the biometric lock state and the scaffold's padding. Its callbacks forward
 * dismiss, confirm, password click and switch changes to the view model, and onContinue goes to
 * both layouts.
 */
package app.password;

/**
 * The master-password settings page's content (the scaffold's, with its padding): with a master password set,
 * the actions panel (change it through onContinue, delete it behind a confirm dialog, biometric unlock); without
 * one, the column that offers to create it (onContinue).
 */
public final class MasterPasswordSettingsContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final settings.MasterPasswordSettingsViewModel model;
    private final kotlin.jvm.functions.Function0 onBack;
    private final kotlin.jvm.functions.Function0 onContinue;
    private final U.T0_2 hasPassword;
    private final U.T0_2 biometricState;
    private final U.T0_2 showDialog;
    private final U.T0_2 unused;

    public MasterPasswordSettingsContent(settings.MasterPasswordSettingsViewModel model, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onContinue, U.T0_2 hasPassword, U.T0_2 biometricState, U.T0_2 showDialog, U.T0_2 unused) {
        this.model = model;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.hasPassword = hasPassword;
        this.biometricState = biometricState;
        this.showDialog = showDialog;
        this.unused = unused;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        U.r_2 c = (U.r_2) composer;
        if (Boolean.TRUE.equals(hasPassword.getValue())) {
            // showDialog is tested the same way, so null keeps the dialog hidden; biometricState
            // must hold a LockState or null for the cast.
            app.password.UiComponents.ActionsPanel(Boolean.TRUE.equals(showDialog.getValue()), (app.lock.LockState) biometricState.getValue(), (z.O) padding,
                    onContinue, () -> {
                        model.onDialogDismiss();
                        return kotlin.Unit.INSTANCE;
                    }, () -> {
                        model.onDialogConfirm();
                        return kotlin.Unit.INSTANCE;
                    }, () -> {
                        model.onMasterPasswordClick();
                        return kotlin.Unit.INSTANCE;
                    }, enabled -> {
                        // The switch's new value must be a Boolean for this cast.
                        model.onStatusChange((Boolean) enabled);
                        return kotlin.Unit.INSTANCE;
                    }, c, 0);
        } else {
            // Both branches cast padding to z.O and pass 0 rather than the incoming changed mask.
            app.password.UiComponents.ContentColumn((z.O) padding, onContinue, c, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
