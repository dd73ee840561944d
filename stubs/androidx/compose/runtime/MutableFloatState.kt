/* Stand-in: Compose runtime's MutableFloatState (one Compose stand-in, see androidx.compose.runtime.Composer). */
package androidx.compose.runtime

interface MutableFloatState {
    var floatValue: Float
}
