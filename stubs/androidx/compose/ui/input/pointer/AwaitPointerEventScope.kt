/* Stand-in: Compose UI's AwaitPointerEventScope (one Compose stand-in): no pointer events arrive here. */
package androidx.compose.ui.input.pointer

interface AwaitPointerEventScope
