/* Stand-in: kotlinx's StateFlow under its minified name, on the real one: a is collect in compiled form. */
package i3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

interface S_2<T> : StateFlow<T> {
    fun a(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? {
        val collect: suspend () -> Any? = { collect(collector) }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
