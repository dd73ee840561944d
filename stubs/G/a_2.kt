/* Stand-in: a Compose foundation gesture handler under its minified name (one Compose stand-in): a the state it reports to. */
package G

class a_2(@JvmField val a: c_2, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?)
