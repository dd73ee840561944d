/*
 * Stand-in: Compose internals that SuspendCaseContinuation's cases name in its own package (one Compose stand-in, see
 * androidx.compose.runtime.Composer): a sheet's state and anchors, an interaction source, a magnifier, a pointer-input
 * node, bring-into-view. Nothing is laid out or drawn: a sheet reaches its target at once, nothing scrolls.
 */
package app.coroutines

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

enum class SheetValue { Hidden, Expanded, HalfExpanded }

class SheetAnchors(val positions: Map<SheetValue, Float>)

class DraggableSheetState(var currentValue: SheetValue, var anchors: SheetAnchors)

class SheetState(val draggableState: DraggableSheetState) {
    suspend fun animateTo(target: SheetValue) {
        draggableState.currentValue = target
    }
}

class SheetHolder(val sheetState: SheetState)

interface InteractionSource {
    val interactions: Flow<Any>
}

class PinHolder(val interactionSource: InteractionSource, val onInteraction: (Any, Any?) -> Unit)

interface InteractionTracker {
    val interactionSource: InteractionSource
    fun updatePress(previous: Any?, interaction: Any): Any?
    fun updateHover(previous: Any?, interaction: Any): Any?
    fun updateFocus(previous: Any?, interaction: Any): Any?
}

interface ScrollTarget

/** bringIntoView: nothing is laid out, so there is nothing to scroll. */
suspend fun bringIntoView(target: ScrollTarget, rect: Any?) {
}

class PlatformMagnifier(val platformMagnifier: Any)

class MagnifierHolder(var drawSignals: ReceiveChannel<Unit>?, var magnifier: PlatformMagnifier?)

class PointerInputHandlerNode(
    var handler: (suspend (PointerInputHandlerNode) -> Unit)?,
    var pointerHandler: PointerInputEventHandler
) : PointerInputScope

/** A progress indicator's animated values (a second one beside the progress) and its visibility. */
class ProgressHolder(
    val progress: androidx.compose.runtime.MutableFloatState,
    val second: androidx.compose.runtime.MutableFloatState,
    val visible: androidx.compose.runtime.MutableState<Boolean>
)
