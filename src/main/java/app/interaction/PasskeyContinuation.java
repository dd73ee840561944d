/*
 * Holds the suspended state of PasskeyViewModel.registerPasskey. On resume it stores the value,
 * sets the top bit of label and re-enters registerPasskey with this object and nulls for the id
 * and token data.
 */
package app.interaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PasskeyContinuation extends ContinuationImpl {
    public PasskeyViewModel viewModel;
    public Object result;
    public int label;
    public final PasskeyViewModel owner;

    public PasskeyContinuation(PasskeyViewModel passkeyViewModel, Continuation<Object> continuation) {
        super(continuation);
        this.owner = passkeyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PasskeyViewModel.registerPasskey(this.owner, null, null, this);
    }
}
