/*
 * Holds one animated element's state: tint, optional progress, three pulse scales starting at 0,
 * pressed and hovered flags, and a one-shot visibility signal.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import app.credential.util.Tint
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

internal class AnimationController(initialColor: Tint, val size: Float, val animated: Boolean) {
        var color = initialColor
        var progress: Float? = null
        var pendingColor: Tint? = null
        val pulseScale1 = Animatable(0f)
        val pulseScale2 = Animatable(0f)
        val pulseScale3 = Animatable(0f)
        val visibility = CompletableDeferred<Unit>()
        val isPressed = mutableStateOf(false)
        val isHovered = mutableStateOf(false)

        /**
         * Runs the first pulse to completion, marks the element pressed, then waits for visibility
         * before the second pulse, so the second pulse never starts early.
         */
        suspend fun runSequence() {
            coroutineScope { pulse(0) }
            isPressed.value = true
            visibility.await()
            coroutineScope { pulse(1) }
        }
    }
