/* Stand-in: an R8-merged holder under the name app.password.ResultKt; throwOnFailure is Kotlin's, handing on to the real one. */
package app.password;

public final class ResultKt {
    private ResultKt() {
    }

    /** Kotlin's ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
