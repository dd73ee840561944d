/* Stand-in: kotlinx.coroutines.flow's onEach under a renamed name: each value goes to the suspend action, then on. */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowStep(private val upstream: Flow<Any?>, private val action: Any, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect { value ->
            (action as suspend (Any?) -> Any?)(value)
            collector.emit(value)
        }
}
