/*
 * Stand-in: koin-compose's view-model resolution (koinViewModel's resolveViewModel) under a renamed facade (part of
 * the one Compose stand-in): the view model of the class from the store, made by the Koin scope with the
 * parameters. R8 merged the tokens page's screens (TokenScreen, InteractionScreen) into this facade too; they are
 * the app's own and not written yet.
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
}
