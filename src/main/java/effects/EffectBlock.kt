package effects

import androidx.compose.runtime.MutableState
import interaction.InteractionFeed
import kotlin.coroutines.Continuation
import overlay.OverlayHost
import tokens.TokenRegistry

/**
 * Merged suspend lambdas of app.support.ComposeUtils. Kind 19: whether the token with the serial has left while its PIN
 * was refused (then the refusal is not about the PIN); kind 27: a tap outside closes the overlay; kind 29: the state follows the
 * interaction feed.
 */
class EffectBlock<R>(val first: Any?, val second: Any?, completion: Continuation<Any?>?, val kind: Int) : suspend (Any?) -> R {
    constructor(first: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): R = when (kind) {
        19 -> ((first as TokenRegistry).getKey(second as String) == null) as R
        27 -> { (first as OverlayHost).state.value = null; Unit as R }
        else -> { (first as InteractionFeed).interactions.collect { (second as MutableState<Boolean>).value = it }; Unit as R }
    }
}
