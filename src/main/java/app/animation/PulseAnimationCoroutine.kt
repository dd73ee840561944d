/*
 * Maps a pulse index to one step: 0 grows pulseScale1 to 1 in 75 ms, 1 grows pulseScale2 in 225
 * ms, 2 grows pulseScale3 in 225 ms, and any other shrinks pulseScale1 to 0 in 150 ms.
 */
package app.animation

import androidx.compose.animation.core.tween
import app.theme.y_2

internal suspend fun AnimationController.pulse(index: Int) {
    if (index == 0) pulseScale1.animateTo(1f, tween(75, easing = y_2.c))
    else if (index != 1) if (index != 2) pulseScale1.animateTo(
        0f,
        tween(150, easing = y_2.c)
    ) else pulseScale3.animateTo(
        1f,
        tween(225, easing = y_2.c)
    ) else pulseScale2.animateTo(1f, tween(225, easing = y_2.a))
}
