/* Stand-in: Compose UI's PointerInputEventHandler (one Compose stand-in; PointerInputScope is in PointerInput.kt): nothing is laid out, so no pointer event arrives. */
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
