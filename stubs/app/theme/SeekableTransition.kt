/*
 * Stand-in: Compose animation's SeekableTransitionState and its helpers under their minified names (one Compose
 * stand-in): Y_2 the state (c current, d target, f_2 its transition, l the mutex its seeks and snaps run under, u
 * seekTo, k e j h the composition's mutex, composed target, waiting continuation and target), S_2 the snapTo body, N the mutex's mutate (on kotlinx.coroutines' real Mutex), d_2 the duration scale,
 * j an animation spec, j0_2.g the observer's change callback, q0_2 a Transition with its frame callback. Nothing is drawn, so a state moves at once.
 */
package app.theme

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

interface j : AnimationSpec<Float>

open class q0_2(a: State, d: U.e0_2) : u.q0_2(a, d) {
    @JvmField
    var startTimeNanos = Long.MIN_VALUE

    @JvmField
    var playTimeNanos = 0L

    /** onFrame: the play time since the first frame, scaled by the duration scale. */
    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        if (startTimeNanos == Long.MIN_VALUE) startTimeNanos = frameTimeNanos
        playTimeNanos = if (durationScale == 0f) 0L else ((frameTimeNanos - startTimeNanos) / durationScale).toLong()
    }
}

open class Y_2(initialState: Any?) {
    @JvmField
    val c = runtime.ValueState(initialState)

    @JvmField
    val d = runtime.ValueState(initialState)

    @JvmField
    var f_2: q0_2? = null

    @JvmField
    val l = Mutex()

    @JvmField
    var fraction = 0f

    /** the mutex the composition's continuation is taken under */
    @JvmField
    val k = Mutex()

    /** the target state as last composed */
    @JvmField
    var e: Any? = initialState

    /** the composition waiting for the composed target state */
    @JvmField
    var j: kotlin.coroutines.Continuation<Any?>? = null

    /** the target state */
    @JvmField
    val h: () -> Any? = { d.value }

    /** seekTo: the fraction of the way from the current state to the target. */
    suspend fun u(fraction: Float, targetState: Any?) {
        require(fraction in 0f..1f) { "Expecting fraction between 0 and 1. Got $fraction" }
        l.withLock {
            d.value = targetState
            this.fraction = fraction
        }
    }
}

/** snapTo's body: current and target state become the target, the fraction 0. */
class S_2(private val state: Y_2, private val target: Any?, private val transition: q0_2, private val completion: Any?) {
    suspend fun invoke() {
        state.c.value = target
        state.d.value = target
        state.fraction = 0f
    }
}

class N {
    companion object {
        /** MutatorMutex.mutate: the block runs holding the mutex. */
        suspend fun a(mutex: Mutex, block: S_2) = mutex.withLock { block.invoke() }
    }
}

class d_2 {
    companion object {
        /** The context's animation duration scale: no MotionDurationScale element exists here, so Compose's default 1. */
        @Suppress("UNUSED_PARAMETER")
        fun j(context: CoroutineContext): Float = 1f
    }
}

class j0_2 {
    companion object {
        /** the observer's change callback for a seekable transition: nothing observes here */
        @JvmField
        val g: (Any?) -> Unit = {}
    }
}
