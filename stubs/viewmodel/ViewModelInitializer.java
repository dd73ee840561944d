/*
 * Stand-in: koin-android's activity view-model lazy initializer (viewModel()) under a renamed name; kind 29
 * is MainActivity's MainViewModel. It gets the view model from the activity's ViewModelStore, made by the
 * Koin that the app start put in GlobalHolder (see injection.Koin).
 */
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import injection.Koin;
import injection.KoinLookup;

public final class ViewModelInitializer implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object owner;

    public ViewModelInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = (ComponentActivity) owner;
        Koin koin = KoinLookup.koinOf(activity);
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null);
            }
        };
        return new ViewModelProvider(activity.getViewModelStore(), factory).get(nav.MainViewModel.class);
    }
}
