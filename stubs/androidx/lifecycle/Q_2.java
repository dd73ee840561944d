/* Stand-in: lifecycle's Kotlin extensions under a minified holder; each calls the real one. e is flowWithLifecycle (STARTED), h lifecycleScope. */
package androidx.lifecycle;

import kotlinx.coroutines.flow.Flow;

public final class Q_2 {
    private Q_2() {
    }

    public static Flow e(Object flow, Object lifecycle) {
        return FlowExtKt.flowWithLifecycle((Flow) flow, (Lifecycle) lifecycle, Lifecycle.State.STARTED);
    }

    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** viewModelScope */
    public static kotlinx.coroutines.CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
