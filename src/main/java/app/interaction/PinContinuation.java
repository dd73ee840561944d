/*
 * Holds the suspended state of PasskeyViewModel.submitBack. On resume it stores the value, sets
 * the top bit of label and re-enters submitBack with this object and nulls for the id and token
 * data.
 */
package app.interaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PinContinuation extends ContinuationImpl {
    public PasskeyViewModel viewModel;
    public Object result;
    public int label;
    public final PasskeyViewModel owner;

    public PinContinuation(PasskeyViewModel passkeyViewModel, Continuation<Object> continuation) {
        super(continuation);
        this.owner = passkeyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return app.interaction.PasskeyViewModel.submitBack(this.owner, null, null, this);
    }
}
