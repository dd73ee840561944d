/* Stand-in: Kotlin's ContinuationImpl (a suspend function's frame in a given context) under a renamed name, extending the real one. */
package app.coroutines.impl;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(app.coroutines.Continuation completion, app.coroutines.ContextElement context) {
        super(completion, context);
    }
}
