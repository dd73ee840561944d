package sharedevents

import kotlinx.coroutines.flow.FlowCollector

/** Collects a confirmation's events: true calls onConfirmed, false onDeclined; kind is the merged collector's index. */
class SharedEventCollector(
    private val onConfirmed: Function0<*>,
    private val onDeclined: Function0<*>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) onConfirmed() else onDeclined()
    }
}
