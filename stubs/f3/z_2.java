// Stand-in: kotlinx.coroutines' builders (BuildersKt) under their minified name, handing on to the real ones.
package f3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class z_2 {
    /** ensureActive(context) */
    public static void i(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** isActive(scope) */
    public static boolean r(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** delay(millis) */
    public static Object h(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** cancelAndJoin(job) */
    public static Object f(kotlinx.coroutines.Job job, Continuation continuation) {
        return kotlinx.coroutines.JobKt.cancelAndJoin(job, continuation);
    }

    private z_2() {
    }

    /** withContext */
    public static Object C(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** launch(scope, context, start, block) with Kotlin's default mask: bit 0 the context, bit 1 the start */
    public static kotlinx.coroutines.Job t(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** JobSupport's COMPLETING_WAITING_CHILDREN marker: a state that waits for children (none here). */
    public static final Object e = new Object();

    /** JobSupport's unboxState: a completed state is its own value. */
    public static Object A(Object state) {
        return state;
    }

    /** coroutineScope(block) */
    @SuppressWarnings("unchecked")
    public static Object g(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
