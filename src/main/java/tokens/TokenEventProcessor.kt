package tokens

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A token event, as SuspendLambda cases 16 and 17 take it: an update or a reset. */
sealed class TokenEvent

class TokenUpdateEvent : TokenEvent()

class TokenResetEvent : TokenEvent()

/**
 * Takes token events on its channel (SuspendLambda case 17 sends one, case 16 handles them while its scope lives):
 * an update runs onUpdate, a reset onReset. update and reset are in compiled form, as the cases call them.
 */
class TokenEventProcessor(private val onUpdate: suspend () -> Unit, private val onReset: suspend () -> Unit) {
    @JvmField
    val events = h3.e_2(Int.MAX_VALUE)

    companion object {
        @JvmStatic
        fun update(processor: TokenEventProcessor, continuation: Continuation<Any?>): Any? =
            processor.onUpdate.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun reset(processor: TokenEventProcessor, continuation: Continuation<Any?>): Any? =
            processor.onReset.startCoroutineUninterceptedOrReturn(continuation)
    }
}
