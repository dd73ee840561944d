// Stand-in: Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal) under its minified name, extending the real one.
package L2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(c_2 completion) {
        super(completion);
    }

    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
