/*
 * Holds the suspended state of PasskeyViewModel.loadCredentials, with slots for an iterator and a
 * collection next to the view model and the last resumed value.
 */
package app.interaction;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
    public PasskeyViewModel viewModel;
    public Object firstResult;
    public Iterator iterator;
    public PasskeyViewModel owner;
    public Collection collection;
    public Object result;
    public int label;
    public final PasskeyViewModel viewModel2;

    public CollectionContinuation(PasskeyViewModel passkeyViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel2 = passkeyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps label's lower bits; loadCredentials is then re-entered with
        // this object and null in place of its middle argument.
        this.label |= Integer.MIN_VALUE;
        return PasskeyViewModel.loadCredentials(this.viewModel2, null, this);
    }
}
