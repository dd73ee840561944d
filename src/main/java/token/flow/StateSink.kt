package token.flow

import kotlinx.coroutines.flow.FlowCollector

/** StateCollector's sink: each value the flow emits becomes the producer's state (kind names the merged body). */
class StateSink(val state: U.s0_2, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
