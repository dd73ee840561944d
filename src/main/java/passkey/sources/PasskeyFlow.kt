package passkey.sources

import app.passkeys.Passkey
import app.passkeys.PasskeyStatus
import app.passkeys.PasskeyViewModel
import app.passkeys.TokenPasskeys
import app.tokens.OperationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The main page's mapped flows, one body per kind: kind 0 groups the passkeys table's rows by token (the owner is the
 * repository that reads them), kind 2 keeps the selected passkeys of the token lists (the owner is the view model).
 */
class PasskeyFlow(private val kind: Int, private val upstream: Flow<*>, private val owner: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                0 -> (value as List<*>).map { it as entity.Passkey }.groupBy { it.tokenId }.map { (serial, rows) ->
                    TokenPasskeys(OperationResult(serial), rows.map { Passkey(it.relyingParty, it.userName, it.ckaId, null, PasskeyStatus.DESELECTED) })
                }
                2 -> PasskeyViewModel.selectedPasskeys(value as List<*>)
                else -> throw IllegalStateException("PasskeyFlow kind $kind of $owner")
            }
        )
    }
}
