// Stand-in: Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under its minified name, extending the real one.
package L2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
