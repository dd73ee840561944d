/*
 * Holds result and label for a suspended PreferenceMapping.emit call; on resumption invokeSuspend
 * records the value, sets label's sign bit and re-enters emit with a null value and this
 * continuation.
 */
package app.token.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceMapping flow;

    public FlowEmitContinuation(PreferenceMapping preferenceMapping, Continuation continuation) {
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
