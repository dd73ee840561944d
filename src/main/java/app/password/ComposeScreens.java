package app.password;

import app.dialog.DialogMessage;
import app.haptic.PasswordRequest;
import app.interaction.BooleanActionLambda;
import app.interaction.ExitTarget;
import app.interaction.KeyTypeMapping;
import app.interaction.TokenOperationLambda;
import app.message.LoadingMessage;
import app.uistate.UnlockUiState;

import functions.NoArgAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import pin.PinIncorrect;
import pin.PinLocked;

import runtime.Composer;
import runtime.ComposerEmpty;

/**
 * The app's screens, whose bodies (layout and drawing) are lost: PasskeyScreen is the token-interaction sheet, written
 * from its callers and the components beside it; DetailScreen the settings page and SettingsScreen the
 * create-master-password page compose their group, and the state the view model holds lives on in it.
 */
public final class ComposeScreens {
    private ComposeScreens() {
    }

    /**
     * The token-interaction sheet: the loading message (the token to attach, or its PIN locked), a failure (a refused
     * PIN's tries left under the PIN field, any other in a dialog whose dismissal runs what the failure left to run, or
     * lets the PIN be entered again), and the dialog of the unlock method, whose PIN goes to PinManager.pinFlow. The
     * view model's BACK closes the sheet (onDismiss), MASTER_PASSWORD opens the master-password sheet; a created
     * passkey's response goes to the activity.
     */
    public static void PasskeyScreen(app.interaction.PasskeyViewModel viewModel, NoArgAction onDismiss, NoArgAction onMasterPassword, Composer composer, int changed) {
        composer.startReplaceGroup(-1863522707);
        UnlockUiState state = (UnlockUiState) U.z_2.l(viewModel.uiState, composer).getValue();
        U.z_2.e(composer, (U2.e_2<Object, Object, Object>) (scope, continuation) -> viewModel.getEventFlow().collect((target, next) ->
                (target == ExitTarget.BACK ? onDismiss : onMasterPassword).invoke(), (Continuation) continuation), viewModel);
        composer.startReplaceGroup(-1863522708);
        if (!state.isTokenRequired()) {
            U.z_2.e(composer, (U2.e_2<Object, Object, Object>) (scope, continuation) -> {
                viewModel.submitRegistration();
                return Unit.INSTANCE;
            }, Boolean.FALSE);
        }
        composer.endGroup(false);
        LoadingMessage loading = state.getLoadingStatus();
        if (loading != null) {
            UiComponents.TitleText(a.a_2.T(loading.getTitle(), composer), composer, 0);
            R.p2_2.b(a.a_2.T(loading.getMessage(), composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        Object failure = state.getInteractionException();
        String triesLeft = failure instanceof PinIncorrect
                ? a.a_2.U(ru.ralvitor.pass.R.string.master_password_attempts_left, new Object[]{((PinIncorrect) failure).getRetriesLeft()}, composer) : null;
        if (failure != null && triesLeft == null) {
            int title = ru.ralvitor.pass.R.string.authentication_error;
            int message = ru.ralvitor.pass.R.string.authentication_failed_retry;
            if (failure instanceof LoadingMessage) {
                title = ((LoadingMessage) failure).getTitle();
                message = ((LoadingMessage) failure).getMessage();
            } else if (failure instanceof DialogMessage) {
                message = ((DialogMessage) failure).getMessage();
            } else if (failure instanceof PinLocked) {
                title = ru.ralvitor.pass.R.string.interaction_token_locked_title;
                message = ru.ralvitor.pass.R.string.interaction_token_locked_text;
            }
            composer.startReplaceGroup(-1863522709);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onErrorDismiss = composer.rememberedValue();
            if (viewModelChanged || onErrorDismiss == ComposerEmpty.INSTANCE) {
                onErrorDismiss = (U2.a_2<Object>) () -> {
                    kotlin.jvm.functions.Function0<?> next = viewModel.launcherState;
                    viewModel.launcherState = null;
                    MutableStateFlow<Object> uiState = (MutableStateFlow) viewModel.uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UnlockUiState.copy((UnlockUiState) value, false, false, false, null, null, null, null, null, null, 495))) {
                    }
                    return next != null ? next.invoke() : Unit.INSTANCE;
                };
                composer.updateRememberedValue(onErrorDismiss);
            }
            composer.endGroup(false);
            Components.ErrorDialog(a.a_2.T(title, composer), a.a_2.T(message, composer), (U2.a_2) onErrorDismiss, composer, 0);
        }
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object onPin = composer.rememberedValue();
        if (viewModelChanged || onPin == ComposerEmpty.INSTANCE) {
            onPin = (U2.c_2<Object, Object>) pin -> viewModel.getSessionRepository().getPinFlow().tryEmit((String) pin);
            composer.updateRememberedValue(onPin);
        }
        PasswordRequest request = new PasswordRequest(state.getTokenSerial(), triesLeft, !state.getShowLoading());
        // KeyTypeMapping: the PIN is case 1, biometry case 2, the master password any other.
        int method = KeyTypeMapping.$EnumSwitchMapping$0[state.authMethod.ordinal()];
        composer.startReplaceGroup(method);
        switch (method) {
            case 1:
                new TokenOperationLambda(request, (U2.c_2) onPin, 0, 0).invoke(composer, 1);
                break;
            case 2:
                new BooleanActionLambda(0, !state.getShowLoading()).invoke(composer, 1);
                break;
            default:
                new TokenOperationLambda(request, (U2.c_2) onPin, 0, 1).invoke(composer, 1);
                break;
        }
        composer.endGroup(false);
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
