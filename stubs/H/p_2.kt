/* Stand-in: a flow collector of Compose foundation (an interaction observer) under its minified name (one Compose stand-in): a is the last value it took. */
package H

import kotlinx.coroutines.flow.FlowCollector

open class p_2 : FlowCollector<Any?> {
    @JvmField var a: Any? = null

    override suspend fun emit(value: Any?) {
        a = value
    }
}
