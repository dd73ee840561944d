/* Stand-in: a Compose foundation gesture block under its minified name (one Compose stand-in): a the state it reports to; no pointer event arrives here, so it reads none. */
package G

import kotlin.coroutines.Continuation

class a_2(@JvmField val a: c_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = Unit
}
