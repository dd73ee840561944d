/*
 * Stand-in: Compose runtime's collectAsState producer under its minified names (one Compose stand-in, see
 * androidx.compose.runtime.Composer): a_2 the collector that sets the produced state to each value, b_2 the body that
 * collects the flow into it in another context. kind is the merged class's index.
 */
package O1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class a_2(private val target: U.s0_2, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b_2(flow: Flow<Any?>, target: U.s0_2, completion: Any?, kind: Int): Function2<Any?, Any?, Any?> {
    val body: suspend CoroutineScope.() -> Unit = { flow.collect(a_2(target, kind)) }
    return body as Function2<Any?, Any?, Any?>
}
