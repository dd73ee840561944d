package app.animation

import S.t_2
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.withFrameNanos
import app.common.ProgressHolder
import app.slide.SlideValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.theme.N
import app.theme.S_2
import app.theme.Y_2
import app.theme.d_2
import app.theme.j
import app.theme.q0_2

// label 0 animates to a target, 1 seeks or snaps the state, any other label runs a per-frame loop
internal suspend fun CoroutineScope.runSlide(label: Int, state: Any?, progress: Float, lambda: Any) {
    if (label == 0) ((state as ProgressHolder).animatable as Animatable<Float, *>).animateTo(progress, lambda as j)
    else if (label != 1) {
        // The duration scale is read once, before the frame loop starts.
        val durationScale = d_2.j(coroutineContext)
        // Runs one callback per frame and only stops when the scope is cancelled.
        while (isActive) {
            withFrameNanos(t_2(lambda as q0_2, durationScale))
        }
    } else if (progress != 0.0f) {
        val slide = state as Y_2
        var targetColor = progress
        // Negative progress does nothing; only positive values seek.
        if (targetColor > 0.0f) {
            slide.u(targetColor, slide.c.value)
        }
    } else {
        val scope = state as Y_2
        val target = lambda as SlideValue
        val transition = scope.f_2
        // Only snap when the state is not already settled on the target
        if (transition != null && ((scope.d.value != target) || scope.c.value != target)) {
            N.a(scope.l, S_2(scope, target, transition, null))
        }
    }
}
