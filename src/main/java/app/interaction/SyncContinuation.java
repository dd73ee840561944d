/*
 * Holds the suspended state of PasskeyViewModel.handleVerify. On resume it stores the value, sets
 * the top bit of label and re-enters handleVerify with this object and nulls for the id and token
 * data.
 */
package app.interaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public app.interaction.PasskeyViewModel viewModel;
    public Object result;
    public int label;
    public final app.interaction.PasskeyViewModel owner;

    public SyncContinuation(app.interaction.PasskeyViewModel passkeyViewModel, Continuation<Object> continuation) {
        super(continuation);
        this.owner = passkeyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return app.interaction.PasskeyViewModel.handleVerify(this.owner, null, null, this);
    }
}
