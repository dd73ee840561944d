/* Stand-in: kotlinx's SafeFlow (the flow { } builder) under its minified name, on the real flow builder: a is collect, in compiled form. */
package E1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class s_2(block: Any?) {
    @Suppress("UNCHECKED_CAST")
    private val flow = flow(block as suspend FlowCollector<Any?>.() -> Unit)

    fun a(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        val collect: suspend () -> Unit = { flow.collect(collector) }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
