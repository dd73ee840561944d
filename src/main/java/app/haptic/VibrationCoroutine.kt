/*
 * Shakes an animatable while the device vibrates, only when vibration is enabled; a null vibrator
 * still lets the shake run.
 */
package app.haptic

import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes

suspend fun runVibration(vibrationEnabled: Boolean, vibrator: Vibrator?, animatable: Animatable<Float, AnimationVector1D>, peakValue: Float) {
    if (vibrationEnabled) {
        vibrator?.vibrate(VibrationEffect.createOneShot(400, -1))
        animatable.animateTo(
            targetValue = 0.0f,
            animationSpec = keyframes {
                durationMillis = 400
                // With a peak of 10, the value goes to 10 at 100 ms, -10 at 200 ms and 10 at 300
                // ms, then 0 at 400 ms, matching the vibration length.
                peakValue at 100
                -peakValue at 200
                peakValue at 300
            }
        )
    }
}
