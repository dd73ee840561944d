package app.lock.coroutines

import app.locks.ExecutorScope
import app.locks.HangTimeoutMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.AppLog
import kotlin.coroutines.Continuation

private const val HANG_TIMEOUT_MILLIS = 500L

/**
 * The watchdog's body: unless its ExecutorScope is closed first, it waits out the hang timeout,
 * logs the hang and then runs the recover action. The continuation and kind arguments are unused.
 */
class CoroutineBody(
    private val owner: ExecutorScope,
    private val recover: (CoroutineScope) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(HANG_TIMEOUT_MILLIS)
        AppLog.info(ExecutorScope::class.simpleName, HangTimeoutMessage())
        recover(scope)
    }
}
