/* Stand-in: Compose animation's Animatable under its minified name (one Compose stand-in); e is snapTo. */
package u

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

open class c_2(initialValue: Any?) : Animatable<Any?, AnimationVector>(initialValue) {
    suspend fun e(targetValue: Any?) = snapTo(targetValue)
}
