/*
 * Continuation that resumes PreferenceMapping.emit: invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and calls emit again on the same mapping with a null value
 * and itself.
 */
package app.token.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceMapping flow;

    public FlowCollectContinuation(PreferenceMapping preferenceMapping, Continuation continuation) {
        super(continuation);
        this.flow = preferenceMapping;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
