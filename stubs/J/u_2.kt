/* Stand-in: a Compose foundation pointer-event block under its minified name (one Compose stand-in): a the callback it hands each event to. */
package J

class u_2(@JvmField val a: Function1<*, *>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, @Suppress("unused") private val kind: Int)
