/*
 * Collects the flow into the given state, using StateSink mode 1 when kind is 0 and mode 4
 * otherwise.
 */
package token.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StateCollector(
    val flow: Flow<Any?>,
    val state: U.s0_2,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> flow.collect(StateSink(state, 1))

            else -> flow.collect(StateSink(state, 4))
        }
    }
}
