/* Stand-in: Compose foundation's tap-gesture detection under renamed names (one Compose stand-in): with no pointer events, no gesture is handled. */
package gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class PressScope(val pointerScope: PointerInputScope)

@Suppress("UNUSED_PARAMETER")
suspend fun AwaitPointerEventScope.handleTapGesture(
    scope: CoroutineScope,
    onPress: suspend PressScope.(Offset) -> Unit,
    onDoubleTap: ((Offset) -> Unit)?,
    onLongPress: ((Offset) -> Unit)?,
    onTap: ((Offset) -> Unit)?,
    pressScope: PressScope,
) {}
