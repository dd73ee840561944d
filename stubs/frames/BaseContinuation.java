/* Stand-in: Kotlin's ContinuationImpl under a further renamed name, a subtype of its minified name L2.c_2. */
package frames;

public abstract class BaseContinuation extends L2.c_2 {
    public BaseContinuation(BaseContinuation completion) {
        super(completion);
    }

    public BaseContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
