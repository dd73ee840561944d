/* Stand-in: Compose foundation's BringIntoViewResponder under its minified name (one Compose stand-in): x brings a child's bounds into view, in compiled form. */
package C

import kotlin.coroutines.Continuation

abstract class a_2 {
    abstract fun x(coordinates: Any?, bounds: A.o_2, continuation: Continuation<Any?>): Any?
}
