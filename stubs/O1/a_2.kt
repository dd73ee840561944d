/* Stand-in: an R8-merged flow collector (navigation) under its minified name: kind 2 sets a produced state to each value. */
package O1

import kotlinx.coroutines.flow.FlowCollector

class a_2(private val state: U.s0_2, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        2 -> state.setValue(value)
        else -> throw IllegalStateException("O1.a_2 kind $kind")
    }
}
