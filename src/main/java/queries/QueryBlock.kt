package queries

import app.token2.TokenManager
import kotlin.coroutines.Continuation

/** Kind 14: the PIN tries left on the token, read after a refused login. */
class QueryBlock(val tokenManager: TokenManager, val pin: String, completion: Continuation<Any?>?, val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = tokenManager.awaitToken().token.tokenInfoExtended.userRetryCountLeft
}
