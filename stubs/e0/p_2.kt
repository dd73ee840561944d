/* Stand-in: a flow collector of Compose material (an interaction observer) under its minified name (one Compose stand-in): a is the last value it took. */
package e0

import kotlinx.coroutines.flow.FlowCollector

open class p_2 : FlowCollector<Any?> {
    @JvmField var a: Any? = null

    override suspend fun emit(value: Any?) {
        a = value
    }
}
