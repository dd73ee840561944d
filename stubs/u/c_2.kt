/* Stand-in: Compose animation's Animatable under its minified name (one Compose stand-in); e is snapTo, c animateTo in compiled form (nothing animates: the value reaches its target at once). */
package u

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class c_2(initialValue: Any?) : Animatable<Any?, AnimationVector>(initialValue) {
    suspend fun e(targetValue: Any?) = snapTo(targetValue)

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun c(animatable: c_2, targetValue: Any?, spec: j, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? {
            val animate: suspend () -> Any? = { animatable.snapTo(targetValue) }
            return animate.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
