/*
 * Stand-in: an R8-merged holder of Kotlin stdlib helpers that R8 placed under the app's package name app.password,
 * handing on to the real stdlib: E intercepted, y createCoroutineUnintercepted, z createFailure, x closeFinally.
 * One member per block.
 */
package app.password;

import kotlin.coroutines.Continuation;

public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings("unchecked")
    public static Continuation E(Object continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((Continuation<Object>) continuation);
    }

    @SuppressWarnings("unchecked")
    public static Continuation y(Object receiver, Continuation completion, kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Object z(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static void x(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
