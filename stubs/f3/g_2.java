/* Stand-in: kotlinx.coroutines' CancellableContinuationImpl under its minified name, extending the real one: s initCancellability, u invokeOnCancellation, r getResult, e cancel. */
package f3;

import kotlin.coroutines.Continuation;

public class g_2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public g_2(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    @SuppressWarnings("unchecked")
    public void u(Object handler) {
        invokeOnCancellation((kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) handler);
    }

    public Object r() {
        return getResult();
    }

    public boolean e(Throwable cause) {
        return cancel(cause);
    }
}
