/*
 * Stand-in: an R8-merged class of Compose's flow collectors under its minified name (one Compose stand-in, see
 * androidx.compose.runtime.Composer): kind 1 moves an Animatable to each value in the scope, kind 2 hands each value
 * downstream, kind 3 gives each interaction to an indication in the scope, kind 4 takes a pager's interactions.
 */
package B5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class d_2(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (second as CoroutineScope).launch { (first as u.c_2).e(value) }
            2 -> (first as FlowCollector<Any?>).emit(value)
            4 -> Unit // the pager's interactions: nothing is dragged or scrolled here
            else -> (first as Q.a_2).a(value, second as CoroutineScope)
        }
    }
}
