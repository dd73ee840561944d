package app.interaction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of PasskeyViewModel.withLoading. On resume it stores the value, sets
 * the top bit of label and re-enters withLoading with this object and a null middle argument.
 */
public final class InteractionStateContinuation extends ContinuationImpl {
    public PasskeyViewModel owner;
    public Object result;
    public int label;
    public final PasskeyViewModel viewModel;

    public InteractionStateContinuation(PasskeyViewModel passkeyViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = passkeyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PasskeyViewModel.withLoading(this.viewModel, null, this);
    }
}
