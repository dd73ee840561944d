/*
 * Each call builds the main page's content in three steps. It first fetches a remembered handler,
 * rebuilding it when the controller changes. It then resolves the ViewModelStoreOwner and gets
 * PasskeyViewModel from its store, with Koin parameters built from the callbacks, the handler and
 * the descriptor. Finally it composes StartScreen with that view model and openDrawer.
 */
package app.nav;

import app.actions.ActionType;
import app.attest.KeyDescriptor;
import app.interaction.PasskeysInteractionArguments;
import app.model.InteractionAction;
import app.passkeys.PasskeyViewModel;
import app.password.ComposeUtils;
import app.password.UiComponents;

import androidx.lifecycle.ViewModelStoreOwner;

import di.LocalRootNode;

import flow.FlowKt;

import functions.NoArgAction;
import functions.SuspendFunction2;

import kotlin.jvm.internal.Reflection;

import navigation.NavBackStackEntry;
import navigation.NavController;

import org.koin.core.parameter.ParametersHolderKt;

import runtime.Composer;
import runtime.ComposerEmpty;

import viewmodel.LocalViewModelStoreOwner;

import core.Unit;

import java.util.List;

/**
 * Content of "mainPage/start": the start screen over the main page's view model, which Koin builds with the
 * activity's callbacks, the handler that opens the token-interaction sheet with an action and the selected passkeys'
 * ids, and the request the page is shown for.
 */
public final class MainPageRoute implements SuspendFunction2 {
    /**
     * These four fields are set once in the constructor. The callbacks and descriptor reach the
     * view model only through the parameters lambda below.
     */
    public final NavController navController;
    public final NoArgAction openDrawer;
    public final PublicKeyCredentialActivityCallbacks callbacks;
    public final KeyDescriptor descriptor;

    public MainPageRoute(NavController navController, NoArgAction openDrawer, PublicKeyCredentialActivityCallbacks callbacks, KeyDescriptor descriptor) {
        this.navController = navController;
        this.openDrawer = openDrawer;
        this.callbacks = callbacks;
        this.descriptor = descriptor;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object entry, Object obj3, Object changed) {
        Composer composer = (Composer) obj3;
        // The replace group brackets only the remembered handler, and endGroup must close it
        // before the view model lookup.
        composer.startReplaceGroup(-1311542117);
        Object handler = composer.rememberedValue();
        // A new handler is built when navController is a different instance from last time or when
        // nothing has been remembered yet. Otherwise the stored lambda is reused, so the view
        // model gets the same callback across recompositions.
        if (composer.changedInstance(navController) || handler == ComposerEmpty.INSTANCE) {
            handler = (kotlin.jvm.functions.Function2<Object, Object, Object>) (type, ids) -> {
                // The action is mapped by constant name, so every ActionType name must also exist
                // in InteractionAction, or valueOf throws IllegalArgumentException. For example,
                // an ActionType named GET_PASSKEY becomes InteractionAction.GET_PASSKEY. The ids
                // list is passed as is and stored as the tokenInteraction route's argument.
                UiComponents.setNavArgument(navController, InteractionArgsKey.KEY,
                        new PasskeysInteractionArguments(InteractionAction.valueOf(((ActionType) type).name()), (List) ids));
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(handler);
        }
        composer.endGroup(false);
        // The handler is copied to a local that never changes, so the parameters lambda can
        // capture it.
        Object eventHandler = handler;
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
        // Without an owner there is no store to hold the view model, so composition stops here
        // with IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The lambda itself is passed, not its result, so parametersOf runs only when the lookup
        // calls it.
        PasskeyViewModel viewModel = (PasskeyViewModel) FlowKt.viewModel(Reflection.getOrCreateKotlinClass(PasskeyViewModel.class), owner.getViewModelStore(),
                ComposeUtils.defaultCreationExtras(owner, composer), LocalRootNode.current(composer),
                (NoArgAction) () -> ParametersHolderKt.parametersOf(callbacks, eventHandler, descriptor));
        ComposeUtils.StartScreen(viewModel, openDrawer, composer, 0);
        return Unit.INSTANCE;
    }
}
