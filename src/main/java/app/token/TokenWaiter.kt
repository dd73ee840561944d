/*
 * Waits for one present token on behalf of awaitToken, then leaves the listeners set and resumes
 * the suspended caller with that token's data.
 */
package app.token

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token
import token.pkcs11.dispatch

internal class TokenWaiter(
    private val continuation: CancellableContinuation<RtPkcs11TokenData>,
    private val tokenManager: TokenManager
) : TokenListener {
    override suspend fun onTokenStateChanged(state: TokenState) {
        if (!continuation.isActive || !state.reader.isTokenPresent()) return
        // Stop listening once the first present token arrives; awaitToken may have taken it already
        if (!(tokenManager.listeners.items as CopyOnWriteArraySet<Any>).remove(this)) return
        val ralvitorToken = state.source.token as RtPkcs11Token
        // Unlike addToken, the result of createEntries is passed on as it is, without checking for
        // ErrorResult or EmptyResult.
        val tokenResult = dispatch { ralvitorToken.createEntries() }
        continuation.resume(RtPkcs11TokenData(ralvitorToken, tokenResult))
    }
}
