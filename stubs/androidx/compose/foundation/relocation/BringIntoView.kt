/* Stand-in: Compose foundation's scrollIntoView (one Compose stand-in): nothing is laid out, so there is nothing to scroll. */
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode

suspend fun DelegatableNode.scrollIntoView(rect: Rect? = null) {
}
