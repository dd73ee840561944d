/*
 * Renders the tokenInteraction bottom sheet. It reads the InteractionArguments stored on the
 * NavController, builds a PasskeyViewModel scoped to the sheet's back stack entry, and shows
 * PasskeyScreen with two navigation callbacks. Each derived object is cached in the composer
 * inside its own replace group. It is rebuilt only when its inputs change or its slot still holds
 * ComposerEmpty. The groups open and close in a fixed order, so each remembered slot lines up with
 * the same slot on every recomposition. Reordering or skipping one would shift every later value.
 */
package app.nav;

import runtime.Composer;
import runtime.ComposerEmpty;

import navigation.NavBackStackEntry;
import navigation.NavController;

import functions.NoArgAction;
import functions.SuspendFunction2;

import flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.password.ComposeScreens;
import app.password.ComposeUtils;
import app.password.UiComponents;

import app.vibration.VibrationAction;

import app.attest.KeyDescriptor;

import app.interaction.InteractionArguments;
import app.interaction.PasskeyViewModel;

import di.LocalRootNode;

import layout.BottomSheetScope;

import androidx.lifecycle.ViewModel;

import core.Unit;

/**
 * Content lambda for the tokenInteraction sheet, built by NavHostBuilder. The three fields are set
 * once in the constructor and read on every composition.
 */
public final class BottomSheetRoute implements SuspendFunction2 {
    public final PublicKeyCredentialActivityCallbacks callbacks;
    public final NavController navController;
    public final KeyDescriptor stateHolder;

    public BottomSheetRoute(PublicKeyCredentialActivityCallbacks callbacks, KeyDescriptor stateHolder, NavController navController) {
        this.callbacks = callbacks;
        this.stateHolder = stateHolder;
        this.navController = navController;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BottomSheetScope bottomSheetScope = (BottomSheetScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        // Casts each argument to the type the bottom-sheet content expects. The fourth argument is
        // only cast to Number and its value dropped, so a non-Number throws ClassCastException.
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(bottomSheetScope, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
        composer.startReplaceGroup(292432574);
        // The arguments are re-read only when the back stack entry differs. checkNotNull throws if
        // nothing is stored under InteractionArgsKey.KEY, so a caller must store arguments first,
        // for example through NavCallback kind 14 or NavigateAction's default kind, before opening
        // this route.
        boolean changed = composer.changed(navBackStackEntry);
        Object rememberedValue = composer.rememberedValue();
        NavController navController = this.navController;
        if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
            Object navArgument = UiComponents.getNavArgument(navController, InteractionArgsKey.KEY);
            Intrinsics.checkNotNull(navArgument);
            rememberedValue = (InteractionArguments) navArgument;
            composer.updateRememberedValue(rememberedValue);
        }
        InteractionArguments interactionArguments = (InteractionArguments) rememberedValue;
        composer.endGroup(false);
        composer.startReplaceGroup(292440081);
        // The bitwise | evaluates all three change checks, so each one records its input in the
        // composer. With ||, a true first check would skip recording the rest.
        boolean changed2 = composer.changed(this.callbacks) | composer.changedInstance(interactionArguments);
        KeyDescriptor keyDescriptor = this.stateHolder;
        boolean changed3 = changed2 | composer.changedInstance(keyDescriptor);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed3 || rememberedValue2 == ComposerEmpty.INSTANCE) {
            rememberedValue2 = new VibrationAction(this.callbacks, interactionArguments, keyDescriptor);
            composer.updateRememberedValue(rememberedValue2);
        }
        NoArgAction noArgAction = (NoArgAction) rememberedValue2;
        composer.endGroup(false);
        composer.startReplaceableGroup(-1614864554);
        // Passing the entry's own ViewModelStore ties PasskeyViewModel to this sheet's entry,
        // while ScreenRoute uses the LocalViewModelStoreOwner instead. The remembered
        // VibrationAction goes in as the last argument.
        ViewModel viewModel = FlowKt.viewModel(Reflection.getOrCreateKotlinClass(PasskeyViewModel.class), navBackStackEntry.getViewModelStore(), ComposeUtils.defaultCreationExtras(navBackStackEntry, composer), LocalRootNode.current(composer), noArgAction);
        composer.endGroup(false);
        PasskeyViewModel passkeyViewModel = (PasskeyViewModel) viewModel;
        composer.startReplaceGroup(292446966);
        boolean changed4 = composer.changedInstance(navController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed4 || rememberedValue3 == ComposerEmpty.INSTANCE) {
            // Kind 0 navigates up, closing the sheet. The next group builds kind 1, which opens
            // masterPasswordBottomSheet.
            rememberedValue3 = new NavCallback(navController, 0);
            composer.updateRememberedValue(rememberedValue3);
        }
        NoArgAction noArgAction2 = (NoArgAction) rememberedValue3;
        composer.endGroup(false);
        composer.startReplaceGroup(292449575);
        boolean changed5 = composer.changedInstance(navController);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed5 || rememberedValue4 == ComposerEmpty.INSTANCE) {
            rememberedValue4 = new NavCallback(navController, 1);
            composer.updateRememberedValue(rememberedValue4);
        }
        composer.endGroup(false);
        ComposeScreens.PasskeyScreen(passkeyViewModel, noArgAction2, (NoArgAction) rememberedValue4, composer, 0);
        return Unit.INSTANCE;
    }
}
