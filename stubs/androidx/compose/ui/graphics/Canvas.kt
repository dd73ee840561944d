/* Stand-in: Compose UI's Canvas and its Android implementation (one Compose stand-in): nothing is drawn through them. */
package androidx.compose.ui.graphics

interface Canvas

class AndroidCanvas : Canvas {
    var internalCanvas: android.graphics.Canvas = android.graphics.Canvas()
}
