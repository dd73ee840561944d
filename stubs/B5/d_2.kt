/* Stand-in: an R8-merged flow collector (Compose foundation) under its minified name: kind 4 takes the pager's interactions; nothing is dragged or scrolled here, so it keeps only the last one. */
package B5

import kotlinx.coroutines.flow.FlowCollector

class d_2(@Suppress("unused") private val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : FlowCollector<Any?> {
    @JvmField var last: Any? = null

    override suspend fun emit(value: Any?) {
        last = value
    }
}
