package app.passkeys

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.combine

/**
 * The main page view model's two launched blocks: kind 0 filters the token list by the search text into
 * tokenPasskeys (PasskeyFilterFunction); kind 1 keeps allSelected in step with each new tokenPasskeys list.
 */
class PasskeyInit(
    private val viewModel: PasskeyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind) {
            0 -> combine(viewModel.filteredTokens, viewModel.searchQuery, PasskeyFilterFunction(viewModel, null) as suspend (Any?, Any?) -> Any?).collect {}
            else -> viewModel.tokenPasskeys.collect { viewModel.updateAllSelected() }
        }
    }
}
