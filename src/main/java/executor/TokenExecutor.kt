package executor

import kotlinx.coroutines.CoroutineScope
import token.pkcs11.dispatch

/** Runs a token step on the PKCS#11 dispatcher. */
object TokenExecutor {
    @JvmStatic
    suspend fun <T> execute(block: suspend CoroutineScope.() -> T): T = dispatch(block)
}
