/*
 * Stand-in: Compose UI's animation-scale parts under renamed names in the code's package (one Compose stand-in): the
 * motion scale's state, and the device's animator duration scale read from Settings.Global (it is not followed).
 */
package app.token

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MotionScale(val scaleState: MutableFloatState)

object ViewTagHelper {
    @JvmStatic
    fun animationScaleFlow(context: Context): StateFlow<Float> =
        MutableStateFlow(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
}
