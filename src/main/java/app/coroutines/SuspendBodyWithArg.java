/*
 * A continuation step built with a parent continuation and a context element. Its invokeSuspend
 * rethrows a failure carried in the result and otherwise returns the value unchanged.
 */
package app.coroutines;

import app.coroutines.Continuation;
import app.coroutines.ContextElement;
import app.coroutines.impl.BaseContinuation;

import app.password.ResultKt;

public final class SuspendBodyWithArg extends BaseContinuation {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendBodyWithArg(Continuation continuation, ContextElement contextElement) {
        super(continuation, contextElement);
    }
}
