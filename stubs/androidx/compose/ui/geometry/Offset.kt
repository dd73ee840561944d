/* Stand-in: Compose UI's Offset (one Compose stand-in), packed x and y. */
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long)
