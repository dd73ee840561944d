/* Stand-in: Compose UI's PointerInputScope under its minified name (one Compose stand-in). */
package y0

interface v_2 : androidx.compose.ui.input.pointer.PointerInputScope
