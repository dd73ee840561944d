/* Stand-in: a flow collector of Compose UI (a text-input or semantics observer) under its minified name (one Compose stand-in): a is the last value it took. */
package F0

import kotlinx.coroutines.flow.FlowCollector

open class A0_2 : FlowCollector<Any?> {
    @JvmField var a: Any? = null

    override suspend fun emit(value: Any?) {
        a = value
    }
}
