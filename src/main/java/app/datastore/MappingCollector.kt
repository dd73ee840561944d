package app.datastore

import kotlinx.coroutines.flow.FlowCollector

/** The app's flow-map collectors, one body per kind (WrappedFlow picks it): kind 6 turns the stored count of failed master-password tries (0, -1, ...) into the attempts left. */
class MappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        6 -> downstream.emit(MAX_ATTEMPTS + value as Int)
        else -> throw IllegalStateException("MappingCollector kind $kind")
    }

    companion object {
        /** The master-password screen reads 5 as "no try failed yet". */
        const val MAX_ATTEMPTS = 5
    }
}
