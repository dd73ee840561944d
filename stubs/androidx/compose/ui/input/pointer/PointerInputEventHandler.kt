/* Stand-in: Compose UI's PointerInputScope and PointerInputEventHandler (one Compose stand-in): nothing is laid out, so no pointer event arrives. */
package androidx.compose.ui.input.pointer

interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
