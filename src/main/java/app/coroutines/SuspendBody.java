/*
 * A continuation step whose invokeSuspend rethrows a failure held in the result and otherwise
 * returns the incoming value unchanged.
 */
package app.coroutines;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationBase;

import app.password.ResultKt;

public final class SuspendBody extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendBody(Continuation continuation) {
        super(continuation);
    }
}
