/* Stand-in: an R8-merged suspend predicate lambda (Compose runtime) under its minified name: kind 1 is Recomposer.join's "the state is ShutDown". */
package E1

import kotlin.coroutines.Continuation

class n_2(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? = when (kind) {
        1 -> value == U.B0_2.State.ShutDown
        else -> throw IllegalStateException("E1.n_2 kind $kind")
    }
}
