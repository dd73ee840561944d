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
 * The app's screens, whose bodies (layout and drawing) are lost, written from their callers and the components beside
 * them: PasskeyScreen is the token-interaction sheet, DetailScreen the settings page, SettingsScreen the
 * create-master-password page.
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
        U.z_2.e(composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> viewModel.getEventFlow().collect((target, next) ->
                (target == ExitTarget.BACK ? onDismiss : onMasterPassword).invoke(), (Continuation) continuation), viewModel);
        composer.startReplaceGroup(-1863522708);
        if (!state.isTokenRequired()) {
            U.z_2.e(composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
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
                onErrorDismiss = (kotlin.jvm.functions.Function0<Object>) () -> {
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
            Components.ErrorDialog(a.a_2.T(title, composer), a.a_2.T(message, composer), (kotlin.jvm.functions.Function0) onErrorDismiss, composer, 0);
        }
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object onPin = composer.rememberedValue();
        if (viewModelChanged || onPin == ComposerEmpty.INSTANCE) {
            onPin = (kotlin.jvm.functions.Function1<Object, Object>) pin -> viewModel.getSessionRepository().getPinFlow().tryEmit((String) pin);
            composer.updateRememberedValue(onPin);
        }
        PasswordRequest request = new PasswordRequest(state.getTokenSerial(), triesLeft, !state.getShowLoading());
        // KeyTypeMapping: the PIN is case 1, biometry case 2, the master password any other.
        int method = KeyTypeMapping.$EnumSwitchMapping$0[state.authMethod.ordinal()];
        composer.startReplaceGroup(method);
        switch (method) {
            case 1:
                new TokenOperationLambda(request, (kotlin.jvm.functions.Function1) onPin, 0, 0).invoke(composer, 1);
                break;
            case 2:
                new BooleanActionLambda(0, !state.getShowLoading()).invoke(composer, 1);
                break;
            default:
                new TokenOperationLambda(request, (kotlin.jvm.functions.Function1) onPin, 0, 1).invoke(composer, 1);
                break;
        }
        composer.endGroup(false);
        composer.endGroup(false);
    }

    /**
     * The settings page: selection mode, display style, save PIN and biometric unlock over the view model's state, each
     * change to its onEvent; the way to the master-password settings. Nothing in the tree shows what opens the
     * master-password sheet (onMasterPassword) here.
     */
    public static void DetailScreen(settings.SettingsViewModel viewModel, NoArgAction openDrawer, NoArgAction onMasterPasswordSettings,
            NoArgAction onMasterPassword, Composer composer, int changed) {
        composer.startReplaceGroup(-1174062421);
        selection.SelectionMode selectionMode = (selection.SelectionMode) U.z_2.k(viewModel.getSelectionMode(), selection.SelectionMode.SINGLE, null,
                composer, 48, 2).getValue();
        display.DisplayStyle displayStyle = (display.DisplayStyle) U.z_2.k(viewModel.getDisplayStyle(), display.DisplayStyle.LIST, null, composer,
                48, 2).getValue();
        boolean savePin = (Boolean) U.z_2.k(viewModel.getSavePin(), false, null, composer, 48, 2).getValue();
        app.lock.LockState lockState = (app.lock.LockState) U.z_2.k(viewModel.getLockState(), app.lock.LockState.NOT_AVAILABLE, null, composer, 48, 2).getValue();
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object rememberedEvent = composer.rememberedValue();
        if (viewModelChanged || rememberedEvent == runtime.ComposerEmpty.INSTANCE) {
            rememberedEvent = new app.coroutines.KeyEventHandler(1, viewModel, settings.SettingsViewModel.class, "onEvent",
                    "onEvent(Lsettings/SettingsEvent;)Lkotlinx/coroutines/Job;", 0, 0, 15);
            composer.updateRememberedValue(rememberedEvent);
        }
        kotlin.jvm.functions.Function1<Object, Object> onEvent = (kotlin.jvm.functions.Function1<Object, Object>) rememberedEvent;
        kotlin.jvm.functions.Function1<Object, Object> onSavePin = enabled -> onEvent.invoke(new settings.SettingsEvent.SavePinToggled((Boolean) enabled));
        // The save-PIN switch's click hands the opposite of its state on, as the biometric one's does.
        boolean switchChanged = composer.changedInstance(onEvent) | composer.changed(savePin);
        Object rememberedSwitch = composer.rememberedValue();
        if (switchChanged || rememberedSwitch == runtime.ComposerEmpty.INSTANCE) {
            rememberedSwitch = new SwitchToggleAction(onSavePin, savePin);
            composer.updateRememberedValue(rememberedSwitch);
        }
        kotlin.jvm.functions.Function0 onSavePinClick = (kotlin.jvm.functions.Function0) rememberedSwitch;
        // The page's top bar opens the drawer; its content: the selection mode and display style chips (their texts are
        // lost: the constants' names stand for them), the save-PIN switch (named by its key), biometric unlock and the
        // way to the master-password settings.
        R.A1_2.a(null, c0.i_2.d(-1174062420, new ActionSlot(8, openDrawer), composer), null, null, null, 0, 0L, 0L, null,
                c0.i_2.d(-1174062419, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (padding, contentComposer, contentChanged) -> {
                    U.r_2 content = (U.r_2) contentComposer;
                    for (selection.SelectionMode mode : selection.SelectionMode.values()) {
                        UiComponents.LabeledToggle(mode.name(), mode == selectionMode, null,
                                () -> onEvent.invoke(new settings.SettingsEvent.SelectionModeChanged(mode)), content, 0);
                    }
                    for (display.DisplayStyle style : display.DisplayStyle.values()) {
                        UiComponents.LabeledToggle(style.name(), style == displayStyle, null,
                                () -> onEvent.invoke(new settings.SettingsEvent.DisplayStyleChanged(style)), content, 0);
                    }
                    V1.w_2.l(prefs.PreferenceKeys.INSTANCE.getSavePinKey().getName(), onSavePinClick, androidx.compose.foundation.layout.c_2.a, null,
                            true, null, savePin, onSavePin, content, 0, 0);
                    UiComponents.StatusContent(lockState, enabled -> onEvent.invoke(new settings.SettingsEvent.BiometricUnlockToggled((Boolean) enabled)),
                            androidx.compose.foundation.layout.c_2.a, content, 0);
                    V1.w_2.l(a.a_2.T(ru.ralvitor.pass.R.string.master_password_header, content), onMasterPasswordSettings,
                            androidx.compose.foundation.layout.c_2.a, null, true, null, null, null, content, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 805306416, 509);
        composer.endGroup(false);
    }

    /** Create a master password: the password field's entry is stored (CreateMasterPassword) and then leads on (onBack). */
    public static void SettingsScreen(settings.SettingsViewModel viewModel, NoArgAction onBack, Composer composer, int changed) {
        composer.startReplaceGroup(1518052217);
        // The password typed so far.
        Object rememberedPassword = composer.rememberedValue();
        if (rememberedPassword == runtime.ComposerEmpty.INSTANCE) {
            rememberedPassword = runtime.ComposerOps.mutableStateOf("");
            composer.updateRememberedValue(rememberedPassword);
        }
        runtime.ValueState password = (runtime.ValueState) rememberedPassword;
        boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(onBack);
        Object rememberedEvent = composer.rememberedValue();
        if (invalid || rememberedEvent == runtime.ComposerEmpty.INSTANCE) {
            // Typing keeps the text; the finished entry is stored as the master password and, once stored, leads on
            // (onBack); the sheet's dismiss leads back.
            rememberedEvent = (kotlin.jvm.functions.Function1<Object, Object>) event -> {
                if (event instanceof PasswordChanged) {
                    password.setValue(((PasswordChanged) event).password);
                } else if (event instanceof PasswordCompleted) {
                    viewModel.onEvent(new settings.SettingsEvent.CreateMasterPassword(((PasswordCompleted) event).password))
                            .invokeOnCompletion(cause -> {
                                if (cause == null) {
                                    onBack.invoke();
                                }
                                return kotlin.Unit.INSTANCE;
                            });
                } else {
                    onBack.invoke();
                }
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedEvent);
        }
        ComposeUtils.PasswordField((String) password.getValue(), "", false, (kotlin.jvm.functions.Function1) rememberedEvent, null, composer, 0);
        composer.endGroup(false);
    }
}
