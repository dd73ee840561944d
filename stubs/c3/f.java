/* Stand-in: Kotlin's SequenceBuilderIterator under its minified name (internal in the stdlib): f is the continuation of the sequence's block, which it completes. */
package c3;

public final class f implements kotlin.coroutines.Continuation<Object> {
    public Object f;
    public Object result;

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
    }
}
