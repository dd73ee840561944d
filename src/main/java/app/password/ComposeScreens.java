package app.password;

import functions.NoArgAction;

import runtime.Composer;

/**
 * The app's screens whose bodies (layout and drawing) are lost; with nothing drawn they compose their group and the
 * state the view model holds lives on in it: PasskeyScreen is the token-interaction sheet, DetailScreen the settings
 * page, SettingsScreen the create-master-password page.
 */
public final class ComposeScreens {
    private ComposeScreens() {
    }

    public static void PasskeyScreen(app.interaction.PasskeyViewModel viewModel, NoArgAction onDismiss, NoArgAction onMasterPassword, Composer composer, int changed) {
        composer.startReplaceGroup(-1863522707);
        composer.endGroup(false);
    }

    public static void DetailScreen(settings.SettingsViewModel viewModel, NoArgAction openDrawer, NoArgAction onMasterPasswordSettings,
            NoArgAction onMasterPassword, Composer composer, int changed) {
        composer.startReplaceGroup(-1174062421);
        composer.endGroup(false);
    }

    public static void SettingsScreen(settings.SettingsViewModel viewModel, NoArgAction onBack, Composer composer, int changed) {
        composer.startReplaceGroup(1518052217);
        composer.endGroup(false);
    }
}
