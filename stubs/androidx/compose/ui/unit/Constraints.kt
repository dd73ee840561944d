/* Stand-in: Compose UI's Constraints in its packed Long form (one Compose stand-in): the maximum width in the low and the maximum height in the high 32 bits. */
package androidx.compose.ui.unit

@JvmInline
value class Constraints(val value: Long) {
    val maxWidth: Int get() = value.toInt()
    val maxHeight: Int get() = (value ushr 32).toInt()

    companion object {
        const val Infinity = Int.MAX_VALUE
    }
}
