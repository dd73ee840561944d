/*
 * Stand-in: Compose foundation's context-menu overlay under renamed names (one Compose stand-in): the host's state is
 * hidden (null) or a VisibleOverlay with its items; the panel draws nothing (layout and drawing do nothing).
 */
package overlay

import androidx.compose.runtime.MutableState
import style.OverlayStyle

class OverlayHost(@JvmField val state: MutableState<Any?>)

class VisibleOverlay(@JvmField val items: List<Any?>)

class OverlayModel(@JvmField val items: List<Any?>)

object OverlayKeys {
    @JvmField
    val tapKey = Any()
}

@Suppress("UNUSED_PARAMETER")
fun OverlayPanel(model: OverlayModel, onDismiss: () -> Unit, style: OverlayStyle) {}
