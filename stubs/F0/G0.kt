/* Stand-in: Compose UI's helper under its minified holder (one Compose stand-in): a observes a source for as long as the scope lives; nothing is laid out, so nothing comes, and it waits until cancelled. */
package F0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation

object G0 {
    @JvmStatic
    fun a(@Suppress("UNUSED_PARAMETER") scope: H.q_2, @Suppress("UNUSED_PARAMETER") source: H.c_2, continuation: Continuation<Any?>): Any? {
        val wait: suspend () -> Any? = { awaitCancellation() }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }
}
