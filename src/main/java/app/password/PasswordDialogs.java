package app.password;

import androidx.lifecycle.ViewModelStoreOwner;

import app.haptic.PasswordRequest;

import authresult.AuthConfirmed;

import di.LocalRootNode;

import flow.FlowKt;

import kotlin.jvm.internal.Reflection;

import java.util.concurrent.atomic.AtomicBoolean;

import masterpassword.MasterPasswordViewModel;

import runtime.ComposerEmpty;
import runtime.ComposerOps;
import runtime.ValueState;

import viewmodel.LocalViewModelStoreOwner;

/**
 * The token-interaction sheet's dialogs, as the sheet's content lambdas call them: the biometry prompt, the PIN
 * dialog for a token, the PIN dialog and the master-password dialog. A PIN typed in one, or read back (the PIN kept
 * for quick login) after biometry or the master password, goes to the callback, which hands it to
 * PinManager.pinFlow; with no PIN kept, or the prompt declined, the PIN dialog asks for it.
 */
public final class PasswordDialogs {
    private PasswordDialogs() {
    }

    /** The biometry prompt, then the PIN read back; flag: a PIN can be entered now (no token step running). */
    public static void biometryAction(boolean flag, U.r_2 composer, int changed) {
        composer.startReplaceGroup(-1027470741);
        ValueState askPin = rememberFalse(composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.INSTANCE) {
            remembered = (kotlin.jvm.functions.Function1<Object, Object>) pin -> {
                StoredPin.enterPin(composer, (String) pin);
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function1 onPin = (kotlin.jvm.functions.Function1) remembered;
        if ((Boolean) askPin.getValue()) {
            composer.startReplaceGroup(-1027470742);
            tokenAction(flag, onPin, null, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1027470743);
            Components.BiometricAuthentication(result -> {
                if (result instanceof AuthConfirmed) {
                    readBack(null, onPin, askPin, composer);
                } else {
                    askPin.setValue(true);
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /** The PIN dialog for the token with tokenSerial (the token present when null): the PIN entered goes to callback. */
    public static void tokenAction(boolean enabled, kotlin.jvm.functions.Function1 callback, String tokenSerial, U.r_2 composer, int changed) {
        composer.startReplaceGroup(1588377218);
        pinField(tokenSerial, null, enabled, callback, composer);
        composer.endGroup(false);
    }

    /** The PIN dialog with the request's token serial in its title and its message (the tries left) under the field. */
    public static void passwordAction(PasswordRequest request, kotlin.jvm.functions.Function1 callback, U.r_2 composer, int changed) {
        composer.startReplaceGroup(-1919218950);
        pinField(request.tokenSerial, request.message, request.enabled, callback, composer);
        composer.endGroup(false);
    }

    /**
     * The master-password dialog: the master-password sheet's content over its view model; after the right password
     * the PIN kept for the token goes to callback, or, with none kept, the PIN dialog asks for it.
     */
    public static void masterPasswordAction(PasswordRequest request, kotlin.jvm.functions.Function1 callback, U.r_2 composer, int changed) {
        composer.startReplaceGroup(-1176430286);
        ValueState askPin = rememberFalse(composer);
        if ((Boolean) askPin.getValue()) {
            composer.startReplaceGroup(-1176430287);
            passwordAction(request, callback, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1176430288);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            MasterPasswordViewModel viewModel = (MasterPasswordViewModel) FlowKt.viewModel(Reflection.getOrCreateKotlinClass(MasterPasswordViewModel.class),
                    owner.getViewModelStore(), ComposeUtils.defaultCreationExtras(owner, composer), LocalRootNode.current(composer), null);
            Object onUnlocked = composer.rememberedValue();
            if (onUnlocked == ComposerEmpty.INSTANCE) {
                // The content calls it on each composition after the right password: the PIN is read back once.
                AtomicBoolean unlocked = new AtomicBoolean();
                onUnlocked = (kotlin.jvm.functions.Function0<Object>) () -> {
                    if (unlocked.compareAndSet(false, true)) {
                        readBack(request.tokenSerial, callback, askPin, composer);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(onUnlocked);
            }
            UiComponents.MasterPasswordContent(viewModel, (kotlin.jvm.functions.Function0) onUnlocked, composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /** The PIN field (PasswordSheetContent's free-text entry): the finished entry goes to callback. */
    private static void pinField(String tokenSerial, String message, boolean enabled, kotlin.jvm.functions.Function1 callback, U.r_2 composer) {
        boolean callbackChanged = composer.changed(callback);
        Object onEvent = composer.rememberedValue();
        if (callbackChanged || onEvent == ComposerEmpty.INSTANCE) {
            onEvent = (functions.Callback) event -> {
                if (event instanceof PasswordCompleted) {
                    callback.invoke(((PasswordCompleted) event).password);
                }
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(onEvent);
        }
        new PasswordSheetContent(tokenSerial, message, (functions.Callback) onEvent, enabled).invoke(layout.SheetScope.INSTANCE, composer, 0);
    }

    private static void readBack(String tokenSerial, kotlin.jvm.functions.Function1 onPin, ValueState askPin, U.r_2 composer) {
        StoredPin.readBackPin(composer, tokenSerial, pin -> {
            if (pin != null) {
                onPin.invoke(pin);
            } else {
                askPin.setValue(true);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private static ValueState rememberFalse(U.r_2 composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.INSTANCE) {
            state = ComposerOps.mutableStateOf(false);
            composer.updateRememberedValue(state);
        }
        return (ValueState) state;
    }
}
