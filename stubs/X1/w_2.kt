/* Stand-in: Room's TransactionElement under its minified name (Room works itself, see X1.t_2): e counts the transaction's users, f its context key. */
package X1

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class w_2 : AbstractCoroutineContextElement(f) {
    @JvmField val e = AtomicInteger(0)

    companion object {
        @JvmField val f = object : CoroutineContext.Key<w_2> {}
    }
}
