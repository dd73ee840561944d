package eventcollector

import kotlinx.coroutines.flow.FlowCollector

/** Calls the callback for each event collected; kind is the merged collector's index. */
class EventCollector(private val kind: Int, private val callback: Function0<*>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback()
    }
}
