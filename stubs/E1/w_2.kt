/* Stand-in: an R8-merged collector under its minified name (Compose, one Compose stand-in): kind 7 sets the state to each value. */
package E1

class w_2(private val kind: Int, private val target: U.e0_2) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}
