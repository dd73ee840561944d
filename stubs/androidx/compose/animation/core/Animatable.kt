/*
 * Stand-in: Compose animation's Animatable, AnimationVector, AnimationSpec and keyframes (one Compose
 * stand-in, see androidx.compose.runtime.Composer). Nothing is drawn, so an animation has no frames:
 * animateTo ends at its target at once.
 */
package androidx.compose.animation.core

abstract class AnimationVector

class AnimationVector1D(var value: Float) : AnimationVector()

interface AnimationSpec<T>

open class Animatable<T, V : AnimationVector>(initialValue: T) {
    var value: T = initialValue
        private set

    var targetValue: T = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>) {
        this.targetValue = targetValue
        value = targetValue
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        value = targetValue
    }
}

class KeyframesSpec<T>(val config: KeyframesSpecConfig<T>) : AnimationSpec<T> {
    class KeyframesSpecConfig<T> {
        var durationMillis: Int = 300
        val keyframes = mutableMapOf<Int, T>()

        infix fun T.at(timeStamp: Int) {
            keyframes[timeStamp] = this
        }
    }
}

fun <T> keyframes(init: KeyframesSpec.KeyframesSpecConfig<T>.() -> Unit): KeyframesSpec<T> =
    KeyframesSpec(KeyframesSpec.KeyframesSpecConfig<T>().apply(init))

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue)

class TweenSpec<T>(val durationMillis: Int, val delayMillis: Int, val easing: app.theme.x_2) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: app.theme.x_2 = app.theme.Palettes.primaryColor): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

/** animate(initial, target): with nothing drawn, the block sees the target at once. */
suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float>? = null, block: (value: Float, velocity: Float) -> Unit) = block(targetValue, 0f)
