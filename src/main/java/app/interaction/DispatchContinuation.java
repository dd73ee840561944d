/*
 * Holds the suspended state of PasskeyViewModel.resolveTokenState. It keeps a string key and a
 * PasswordRequest next to the view model and the last resumed value.
 */
package app.interaction;

import app.haptic.PasswordRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public final PasskeyViewModel owner;
    public PasskeyViewModel viewModel;
    public String key;
    public int label;
    public Object result;
    public PasswordRequest request;

    public DispatchContinuation(PasskeyViewModel passkeyViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = passkeyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps label's lower bits; resolveTokenState is then re-entered with
        // this object and a null middle argument.
        this.label |= Integer.MIN_VALUE;
        return PasskeyViewModel.resolveTokenState(this.owner, null, this);
    }
}
