/*
 * Route content for six destinations, chosen by kind: kinds 0 and 4 render bottom sheets and the
 * others render plain composable screens. Kinds 0 to 4 fetch a ViewModel from the
 * LocalViewModelStoreOwner, remember one or two callbacks built from the NavController held in
 * context, and pass them to a screen function. Each remembered value lives in its own replace
 * group and is rebuilt only when its key changes or its slot still holds ComposerEmpty. The groups
 * must therefore be opened and closed in the same order on every call. Only the default kind
 * treats context as a drawer action instead of a NavController.
 */
package app.nav;

import navigation.NavBackStack;
import navigation.NavBackStackEntry;
import navigation.NavController;

import runtime.Composer;
import runtime.CapturedLambda;
import runtime.ComposerEmpty;

import functions.NoArgAction;
import functions.SuspendFunction2;

import flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.password.ComposeScreens;
import app.password.ComposeUtils;
import app.password.ResultKt;
import app.password.UiComponents;

import masterpassword.MasterPasswordViewModel;

import app.onboarding.OnboardingViewModel;

import settings.ErrorState;
import settings.SettingsViewModel;

import di.LocalRootNode;

import tokenactions.TokenViewModel;

import license.SerialCallback;

import viewmodel.LocalViewModelStoreOwner;

import animation.ComposableScope;

import layout.BottomSheetScope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Unit;

public final class ScreenRoute implements SuspendFunction2 {
    /**
     * The builders assign kinds as follows: 0 masterPasswordBottomSheet, 1 onboarding, 2
     * createMasterPassword, 3 settings/masterPassword, 4 tokens/tokenActions, 5 about.
     */
    public final int kind;
    /**
     * Holds a NavController for kinds 0 to 4 and a NoArgAction for any other kind. A mismatch
     * throws ClassCastException on the first composition.
     */
    public final Object context;

    public ScreenRoute(int i, Object obj) {
        this.kind = i;
        this.context = obj;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        switch (i) {
            case 0:
                BottomSheetScope bottomSheetScope = (BottomSheetScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // In every branch the fourth argument is only cast to Number and then dropped.
                Intrinsics.checkNotNullParameter(bottomSheetScope, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                NavController navController = (NavController) this.context;
                // The back stack is read here so the remembered lambda below is rebuilt when the
                // back stack instance changes, not only when the controller does.
                NavBackStack backStack = navController.getBackStack();
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.current(composer);
                // With no owner provided there is no store to hold the ViewModel, so composition
                // stops with an IllegalStateException. The same check guards kinds 1 to 4.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The trailing null supplies no extra callback, unlike kind 4 and
                // BottomSheetRoute, which each pass a remembered one.
                ViewModel viewModel = FlowKt.viewModel(Reflection.getOrCreateKotlinClass(MasterPasswordViewModel.class), current.getViewModelStore(), ComposeUtils.defaultCreationExtras(current, composer), LocalRootNode.current(composer), null);
                composer.endGroup(false);
                MasterPasswordViewModel masterPasswordViewModel = (MasterPasswordViewModel) viewModel;
                composer.startReplaceGroup(292425929);
                // Both checks use |, so each records its key even when the first already reports a
                // change.
                boolean changed = composer.changedInstance(backStack) | composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                    // Captures the back stack and controller read above; what kind 2 does is
                    // defined by CapturedLambda.
                    rememberedValue = new CapturedLambda(2, backStack, navController);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endGroup(false);
                // The master password sheet gets only this one callback.
                UiComponents.MasterPasswordContent(masterPasswordViewModel, (NoArgAction) rememberedValue, composer, 0);
                return Unit.INSTANCE;
            case 1:
                ComposableScope composableScope = (ComposableScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                NavController navController2 = (NavController) this.context;
                Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                composer2.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current2 = LocalViewModelStoreOwner.current(composer2);
                if (current2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModel viewModel2 = FlowKt.viewModel(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), current2.getViewModelStore(), ComposeUtils.defaultCreationExtras(current2, composer2), LocalRootNode.current(composer2), null);
                composer2.endGroup(false);
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel2;
                // Onboarding gets two exits. NavCallback kind 2 goes to mainPage with
                // configureNavOptions, and kind 3 goes to createMasterPassword with
                // OptionsLambda's options.
                composer2.startReplaceGroup(292459555);
                boolean changed2 = composer2.changedInstance(navController2);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                    rememberedValue2 = new NavCallback(navController2, 2);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                NoArgAction noArgAction = (NoArgAction) rememberedValue2;
                composer2.endGroup(false);
                composer2.startReplaceGroup(292466409);
                boolean changed3 = composer2.changedInstance(navController2);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed3 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                    rememberedValue3 = new NavCallback(navController2, 3);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                composer2.endGroup(false);
                // Argument order matters: the mainPage callback comes second and the
                // createMasterPassword callback third.
                ComposeUtils.OnboardingScreen(onboardingViewModel, noArgAction, (NoArgAction) rememberedValue3, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                ComposableScope composableScope2 = (ComposableScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                NavController navController3 = (NavController) this.context;
                Intrinsics.checkNotNullParameter(composableScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "it");
                composer3.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current3 = LocalViewModelStoreOwner.current(composer3);
                if (current3 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // createMasterPassword renders SettingsScreen with a SettingsViewModel. Its only
                // callback, NavCallback kind 4, navigates up.
                ViewModel viewModel3 = FlowKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), current3.getViewModelStore(), ComposeUtils.defaultCreationExtras(current3, composer3), LocalRootNode.current(composer3), null);
                composer3.endGroup(false);
                SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel3;
                composer3.startReplaceGroup(292479478);
                boolean changed4 = composer3.changedInstance(navController3);
                Object rememberedValue4 = composer3.rememberedValue();
                if (changed4 || rememberedValue4 == ComposerEmpty.INSTANCE) {
                    rememberedValue4 = new NavCallback(navController3, 4);
                    composer3.updateRememberedValue(rememberedValue4);
                }
                composer3.endGroup(false);
                ComposeScreens.SettingsScreen(settingsViewModel, (NoArgAction) rememberedValue4, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                ComposableScope composableScope3 = (ComposableScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                NavController navController4 = (NavController) this.context;
                Intrinsics.checkNotNullParameter(composableScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "it");
                composer4.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current4 = LocalViewModelStoreOwner.current(composer4);
                if (current4 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModel viewModel4 = FlowKt.viewModel(Reflection.getOrCreateKotlinClass(ErrorState.class), current4.getViewModelStore(), ComposeUtils.defaultCreationExtras(current4, composer4), LocalRootNode.current(composer4), null);
                composer4.endGroup(false);
                ErrorState errorState = (ErrorState) viewModel4;
                // ErrorDialogHost receives two callbacks. Kind 11 navigates up, and kind 12 opens
                // createMasterPassword with no options.
                composer4.startReplaceGroup(-1069512561);
                boolean changed5 = composer4.changedInstance(navController4);
                Object rememberedValue5 = composer4.rememberedValue();
                if (changed5 || rememberedValue5 == ComposerEmpty.INSTANCE) {
                    rememberedValue5 = new NavCallback(navController4, 11);
                    composer4.updateRememberedValue(rememberedValue5);
                }
                NoArgAction noArgAction2 = (NoArgAction) rememberedValue5;
                composer4.endGroup(false);
                composer4.startReplaceGroup(-1069509353);
                boolean changed6 = composer4.changedInstance(navController4);
                Object rememberedValue6 = composer4.rememberedValue();
                if (changed6 || rememberedValue6 == ComposerEmpty.INSTANCE) {
                    rememberedValue6 = new NavCallback(navController4, 12);
                    composer4.updateRememberedValue(rememberedValue6);
                }
                composer4.endGroup(false);
                UiComponents.ErrorDialogHost(errorState, noArgAction2, (NoArgAction) rememberedValue6, composer4, 0);
                return Unit.INSTANCE;
            case 4:
                BottomSheetScope bottomSheetScope2 = (BottomSheetScope) obj;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(bottomSheetScope2, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(navBackStackEntry5, "it");
                NavController navController5 = (NavController) this.context;
                // The serial comes from the NavController, where NavigateAction kind 5 stores it.
                // checkNotNull throws if the sheet opens without one.
                Object navArgument = UiComponents.getNavArgument(navController5, TokenSerialKey.KEY);
                Intrinsics.checkNotNull(navArgument);
                String str = (String) navArgument;
                composer5.startReplaceGroup(-1244855769);
                // changed compares the serial by value, so the SerialCallback is rebuilt only when
                // a different serial arrives. For "A1" followed by "A1" again, the same instance
                // is reused.
                boolean changed7 = composer5.changed(str);
                Object rememberedValue7 = composer5.rememberedValue();
                if (changed7 || rememberedValue7 == ComposerEmpty.INSTANCE) {
                    rememberedValue7 = new SerialCallback(4, str);
                    composer5.updateRememberedValue(rememberedValue7);
                }
                NoArgAction noArgAction3 = (NoArgAction) rememberedValue7;
                composer5.endGroup(false);
                composer5.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current5 = LocalViewModelStoreOwner.current(composer5);
                if (current5 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The remembered SerialCallback goes in as the last argument, where kinds 0 to 3
                // pass null. The store still comes from the local owner, not from the back stack
                // entry.
                ViewModel viewModel5 = FlowKt.viewModel(Reflection.getOrCreateKotlinClass(TokenViewModel.class), current5.getViewModelStore(), ComposeUtils.defaultCreationExtras(current5, composer5), LocalRootNode.current(composer5), noArgAction3);
                composer5.endGroup(false);
                TokenViewModel tokenViewModel = (TokenViewModel) viewModel5;
                composer5.startReplaceGroup(-1244852854);
                boolean changed8 = composer5.changedInstance(navController5);
                Object rememberedValue8 = composer5.rememberedValue();
                if (changed8 || rememberedValue8 == ComposerEmpty.INSTANCE) {
                    // NavCallback has no case for kind 15, so it falls to the default and
                    // navigates up.
                    rememberedValue8 = new NavCallback(navController5, 15);
                    composer5.updateRememberedValue(rememberedValue8);
                }
                composer5.endGroup(false);
                // InteractionScreen receives only the view model and this close callback; the back
                // stack entry is only null-checked.
                FlowKt.InteractionScreen(tokenViewModel, (NoArgAction) rememberedValue8, composer5, 0);
                return Unit.INSTANCE;
            default:
                ComposableScope composableScope4 = (ComposableScope) obj;
                NavBackStackEntry navBackStackEntry6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composableScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry6, "it");
                // Kind 5, registered for about, receives NavHostBuilder's openDrawer here and
                // passes it to CloseButton.
                ResultKt.CloseButton((NoArgAction) this.context, composer6, 0);
                return Unit.INSTANCE;
        }
    }
}
