/* Stand-in: kotlinx.coroutines' withTimeoutOrNull under a renamed name, handing on to the real one. */
package timeouts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    @JvmStatic
    suspend fun runWithTimeout(millis: Long, block: suspend CoroutineScope.() -> Any?): Any? = withTimeoutOrNull(millis, block)
}
