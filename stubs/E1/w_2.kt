/* Stand-in: an R8-merged flow collector (Compose) under its minified name: kinds 1, 2 and 3 hand each value to their target collector. */
package E1

import kotlinx.coroutines.flow.FlowCollector

class w_2(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = when (kind) {
        1, 2, 3 -> (target as FlowCollector<Any?>).emit(value)
        else -> throw IllegalStateException("E1.w_2 kind $kind")
    }
}
