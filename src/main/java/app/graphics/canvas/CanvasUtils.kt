@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

val sharedCanvas = Canvas()

/**
 * Unwraps the Compose Canvas into a native Android Canvas.
 */
fun androidx.compose.ui.graphics.Canvas.toNativeCanvas(): Canvas {
    // Throws ClassCastException for any canvas not backed by AndroidCanvas; internalCanvas is
    // reachable only through the file-level Suppress.
    return (this as AndroidCanvas).internalCanvas
}
