/*
 * One test runs the slide steps in order on shared state, so each assertion depends on the steps
 * before it.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import app.common.ProgressHolder
import app.slide.SlideValue
import app.theme.Y_2
import app.theme.j
import app.theme.q0_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The slide animation: label 0 animates the progress, label 1 seeks toward the current state or snaps to a target. */
class SlideAnimationTest {
    @Test
    fun slideAnimatesSeeksAndSnaps() = runBlocking {
        val progress = ProgressHolder(Animatable(0f))
        runSlide(0, progress, 0.75f, object : j {})
        assertEquals(0.75f, progress.animatable.value)

        val start = object : SlideValue {}
        val target = object : SlideValue {}
        val slide = Y_2(start)
        runSlide(1, slide, 0f, target)
        assertEquals(start, slide.c.value)
        // Once f_2 is set, the seeks that follow change d and fraction; before this, a seek left c
        // at start.
        slide.f_2 = q0_2(object : u.q0_2.State { override fun g() = start }, runtime.ValueState(start))
        // A negative fraction ends as 0 rather than -0.5.
        runSlide(1, slide, -0.5f, target)
        assertEquals(0f, slide.fraction)
        runSlide(1, slide, 0.5f, target)
        assertEquals(listOf(start, 0.5f), listOf(slide.d.value, slide.fraction))
        // Seeking to 0 after 0.5 leaves c and d both at target and sets fraction back to 0.
        runSlide(1, slide, 0f, target)
        assertEquals(listOf(target, target, 0f), listOf(slide.c.value, slide.d.value, slide.fraction))
    }
}
