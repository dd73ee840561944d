/* Stand-in: Compose foundation's text cursor state under its minified name (one Compose stand-in): b the cursor's alpha, h sets it. */
package H

class j {
    @JvmField val b = Alpha()

    class Alpha : androidx.compose.runtime.MutableFloatState {
        override var floatValue = 0.0f

        fun h(value: Float) {
            floatValue = value
        }
    }
}
