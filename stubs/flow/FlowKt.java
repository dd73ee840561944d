/*
 * Stand-in: koin-compose's view-model resolution (koinViewModel's resolveViewModel) under a renamed facade (part of
 * the one Compose stand-in): the view model of the class from the store, made by the Koin scope with the
 * parameters. R8 merged the tokens page's screens (TokenScreen, InteractionScreen), the app's own, into this facade
 * too: their layout and drawing are lost, so they compose their group over the view model's state and draw nothing.
 */
package flow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FlowKt {
    private FlowKt() {
    }

    public static ViewModel viewModel(kotlin.reflect.KClass<?> type, ViewModelStore store, CreationExtras extras,
            org.koin.core.scope.Scope scope, kotlin.jvm.functions.Function0 parameters) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras creationExtras) {
                return (T) scope.get(type, null, parameters);
            }
        };
        return (ViewModel) ViewModelProvider.Companion.create(store, factory, extras)
                .get((kotlin.reflect.KClass) type);
    }

    /** The tokens page: the cards of the view model's tokens, each with its long press (the serial) and licence activation. */
    public static void TokenScreen(tokeninfo.TokenInfo viewModel, functions.NoArgAction openDrawer, functions.Callback onLongClick,
            functions.NoArgAction onActivateLicense, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-255436371);
        U.z_2.l(viewModel.getTokens(), (U.r_2) composer);
        composer.endGroup(false);
    }

    /** The token-actions sheet for the view model's token. */
    public static void InteractionScreen(tokenactions.TokenViewModel viewModel, functions.NoArgAction onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(1401745029);
        U.z_2.l(viewModel.getToken(), (U.r_2) composer);
        composer.endGroup(false);
    }
}
