package app.interaction

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Hands the caller the error result [resultId] after [delayMillis] (launched by InteractionExceptionHandler). */
class ErrorResultSender(
    private val viewModel: PasskeyViewModel,
    private val resultId: String,
    private val delayMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        viewModel.sendErrorResultIntent(resultId)
    }
}
