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

    /** repeatOnLifecycle(state, block) */
    @SuppressWarnings("unchecked")
    public static Object k(Lifecycle lifecycle, Lifecycle.State state, Object block, kotlin.coroutines.Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block, continuation);
    }
}
