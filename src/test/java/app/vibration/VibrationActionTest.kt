/*
 * Checks that VibrationAction runs its wrapped work after a haptic tick for three kinds, with the
 * vibrator passed as an already initialised Lazy. Every invocation appends to one shared list, so
 * the final assertion checks both what ran and the order across the three actions.
 */
package app.vibration

import android.app.Application
import android.content.Context
import android.os.Vibrator
import app.focus.FocusControllerImpl
import app.password.PasswordCompleted
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The haptic actions (a vibration before the action, kind 5 clearing focus, or the result's callback) and the password submit (kind 6). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VibrationActionTest {
    @Test
    fun hapticActionsTickThenRun() {
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val lazyVibrator = lazyOf<Any?>(vibrator)
        val ran = mutableListOf<Any?>()
        val focus = FocusControllerImpl().apply { focused = true }
        VibrationAction(focus, object : app.function.NoArgAction { override fun invoke() = ran.add("action") }, lazyVibrator, 5).invoke()
        // Kind 5 clears the focus controller's flag and also starts the vibrator before the action
        // runs.
        assertEquals(false, focus.focused)
        assertEquals(true, shadowOf(vibrator).isVibrating)
        // Kind 7 hands the callback the string held by OperationResult, not the result object
        // itself.
        VibrationAction(object : functions.Callback { override fun invoke(p: Any?) = ran.add(p) }, app.result.OperationResult("43981"), lazyVibrator, 7).invoke()
        VibrationAction(object : app.ui.PendingAction { override fun invoke() = ran.add("hide keyboard") },
            object : functions.Callback { override fun invoke(p: Any?) = ran.add(p) }, runtime.ValueState("12345678"), 6).invoke()
        // Kind 6 runs the pending action before the callback, which receives PasswordCompleted
        // holding the ValueState's text.
        assertEquals(listOf("action", "43981", "hide keyboard", PasswordCompleted("12345678")), ran)
    }
}
