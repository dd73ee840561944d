package app.datastore

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * kotlinx.coroutines' flow builders under a renamed name, one body per kind: kind 0 is `flow { block }` on a
 * coroutine lambda that takes the collector, kind 1 `distinctUntilChanged()` of another flow.
 */
class FlowBuilderWrapper(private val source: Any, private val kind: Int) : Flow<Any?> {
    constructor(block: Function2<FlowCollector<Any?>, kotlin.coroutines.Continuation<Any?>, Any?>) : this(block, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> suspendCoroutineUninterceptedOrReturn<Any?> { (source as Function2<FlowCollector<Any?>, kotlin.coroutines.Continuation<Any?>, Any?>)(collector, it) }
            1 -> (source as Flow<Any?>).distinctUntilChanged().collect(collector)
            else -> throw IllegalStateException("FlowBuilderWrapper kind $kind")
        }
    }
}
