/* Stand-in: Compose foundation's drag-gesture detection under its minified holder (one Compose stand-in): no pointer event arrives here, so no drag starts and d ends at once. */
package x

import kotlin.coroutines.Continuation

object u0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(scope: y0.v_2, observer: F.n_2, continuation: Continuation<Any?>): Any? = Unit
}
