/* Stand-in: Compose UI's suspending pointer-input node under its minified name (one Compose stand-in): G0 is awaitPointerEventScope in compiled form; no pointer event arrives here, so the block has nothing to read. */
package y0

import kotlin.coroutines.Continuation

interface D_2 : v_2 {
    fun G0(block: Any?, continuation: Continuation<Any?>): Any? = Unit
}
