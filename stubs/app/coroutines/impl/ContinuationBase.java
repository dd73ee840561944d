/* Stand-in: Kotlin's ContinuationImpl (a suspend function's frame, in the completion's context) under a renamed name, extending the real one. */
package app.coroutines.impl;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(app.coroutines.Continuation completion) {
        super(completion);
    }
}
