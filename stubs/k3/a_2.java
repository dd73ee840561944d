/* Stand-in: kotlinx.coroutines internals under an R8-merged minified name, calling the real ones. */
package k3;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    public static Object l(CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }

    /** resumeCancellableWith: resumes the continuation with the result on its dispatcher */
    public static void h(kotlin.coroutines.Continuation continuation, Object result) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
