/* Stand-in: an R8-merged holder of library members under an app name (part of the one Compose stand-in and Kotlin
 * stdlib helpers): Compose's LazyColumn, Kotlin's closeFinally and createCoroutineUnintercepted. */
package app.password;

import androidx.compose.foundation.lazy.LazyListScope;

public final class CommonFunctions {
    private CommonFunctions() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, ..., content): composes every item in order. */
    public static void LazyColumn(int changed, int defaults, Object state, U.r_2 composer, kotlin.jvm.functions.Function1 content, Object contentPadding,
            g0.p_2 modifier, Object horizontalAlignment, z.h_2 verticalArrangement, Object flingBehavior, boolean reverseLayout) {
        composer.X(-740714857);
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        for (kotlin.jvm.functions.Function2<Object, Object, Object> item : scope.items) {
            composer.V(-1);
            item.invoke(composer, 0);
            composer.p(false);
        }
        composer.r();
    }

    /** Kotlin's closeFinally */
    public static void closeFinally(g2.c_2 statement, Throwable cause) {
        g_2.x(statement, cause);
    }

    /** Kotlin's createCoroutineUnintercepted(receiver, completion) */
    public static kotlin.coroutines.Continuation createCoroutineUnintercepted(Object receiver, Object completion, kotlin.jvm.functions.Function2 block) {
        return g_2.y(receiver, (kotlin.coroutines.Continuation) completion, block);
    }
}
