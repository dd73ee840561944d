/*
 * Stand-in: Compose runtime's effects and state helpers under their minified holder (one Compose stand-in,
 * see androidx.compose.runtime.Composer): C updateChangedFlags, e LaunchedEffect, g SideEffect,
 * k/l collectAsState, m rememberCoroutineScope, x rememberUpdatedState, z Updater.set (remembers the value;
 * with no layout node there is nothing to set), d DisposableEffect.
 */
@file:JvmName("z_2")
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package U

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import runtime.ValueState

fun C(flags: Int): Int = flags

fun e(composer: r_2, block: Any?, key: Any?) = composer.launchedEffect(key, block as Function2<Any?, Any?, Any?>)

fun l(flow: Any?, composer: r_2): e0_2 = k(flow, (flow as StateFlow<Any?>).value, null, composer, 0, 0)

fun k(flow: Any?, initial: Any?, context: Any?, composer: r_2, changed: Int, defaults: Int): e0_2 {
    composer.V(-1439883919)
    var state = composer.K()
    if (state === l_2.a) {
        state = ValueState(initial)
        composer.g0(state)
    }
    val collect: suspend CoroutineScope.() -> Unit = { (flow as Flow<Any?>).collect { (state as ValueState).value = it } }
    composer.launchedEffect(flow, collect as Function2<Any?, Any?, Any?>)
    composer.p(false)
    return state as e0_2
}

fun m(composer: r_2): CoroutineScope = composer.scope

fun g(effect: Function0<Any?>, composer: r_2) = composer.afterComposition { effect.invoke() }

fun x(value: Any?, composer: r_2): e0_2 {
    var state = composer.K()
    if (state === l_2.a) {
        state = ValueState(value)
        composer.g0(state)
    }
    (state as ValueState).value = value
    return state
}

fun z(composer: r_2, setter: E0.h_2, value: Any?) {
    if (composer.S || composer.K() != value) {
        composer.g0(value)
    }
}

/** DisposableEffect(key1, key2): after a composition in which the keys changed, the last result is disposed and the effect runs. */
fun d(key1: Any?, key2: Any?, effect: Function1<Any?, Any?>, composer: r_2) {
    val keys = listOf(key1, key2)
    val previous = composer.K()
    if (previous is Array<*> && previous[0] == keys) return
    val slot = arrayOf<Any?>(keys, null)
    composer.g0(slot)
    composer.afterComposition {
        ((previous as? Array<*>)?.get(1) as? androidx.compose.runtime.DisposableEffectResult)?.dispose()
        slot[1] = effect.invoke(androidx.compose.runtime.DisposableEffectScope.INSTANCE)
    }
}

/** DisposableEffect(key1): after a composition in which the key changed, the last result is disposed and the effect runs. */
fun c(key1: Any?, effect: Function1<Any?, Any?>, composer: r_2) = d(key1, null, effect, composer)

/** rememberCompositionContext: the composition's context (the composer itself; nothing composes apart from it). */
fun w(composer: r_2): o_2 {
    var context = composer.K()
    if (context === l_2.a) {
        context = o_2(composer)
        composer.g0(context)
    }
    return context as o_2
}

/** monotonicFrameClock: the context's frame clock; nothing is drawn, so its frames come from withFrameNanos. */
fun r(@Suppress("UNUSED_PARAMETER") context: kotlin.coroutines.CoroutineContext): FrameClock = FrameClock

/** The frame clock of r: h is withFrameNanos in compiled form. */
object FrameClock {
    fun h(continuation: kotlin.coroutines.Continuation<Any?>, onFrame: Function1<Any?, Any?>): Any? {
        val frame: suspend () -> Any? = { androidx.compose.runtime.withFrameNanos { onFrame(it) } }
        return frame.startCoroutineUninterceptedOrReturn(continuation)
    }
}
