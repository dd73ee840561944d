package app.onboarding;

/**
 * The onboarding screen's navigation effect: while the lifecycle is at least started, each navigation the view model
 * asks for (kind 0 to the master password, kind 1 to the main page) calls onNavigate.
 */
public final class OnboardingEffect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final OnboardingViewModel viewModel;
    private final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    private final kotlin.jvm.functions.Function0 onNavigate;
    private final int kind;

    public OnboardingEffect(OnboardingViewModel viewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function0 onNavigate,
            Object continuation, int kind) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.flow.Flow<Object> flow = (kotlinx.coroutines.flow.Flow<Object>) (Object) (kind == 0
                ? viewModel.navigateToPassword : viewModel.navigateToMain);
        return androidx.lifecycle.FlowExtKt.flowWithLifecycle(flow, lifecycleOwner.getLifecycle(),
                androidx.lifecycle.Lifecycle.State.STARTED).collect((value, c) -> {
                    onNavigate.invoke();
                    return F2.p_2.a;
                }, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
