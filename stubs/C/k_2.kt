/* Stand-in: Compose foundation's default bring-into-view responder of a node (one Compose stand-in): nothing is laid out, so nothing scrolls. */
package C

import kotlin.coroutines.Continuation

class k_2(val node: j) : a_2() {
    override fun x(coordinates: Any?, bounds: A.o_2, continuation: Continuation<Any?>): Any? = Unit
}
