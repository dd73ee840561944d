package executor

import kotlinx.coroutines.CoroutineScope
import token.pkcs11.dispatch

/** Runs a token step on the PKCS#11 dispatcher: a suspend lambda, or a merged lambda class in its compiled form. */
object TokenExecutor {
    @JvmStatic
    suspend fun <T> execute(block: suspend CoroutineScope.() -> T): T = dispatch(block)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("executeCompiled")
    suspend fun execute(block: Function2<Any?, Any?, Any?>): Any? = dispatch(block as suspend CoroutineScope.() -> Any?)
}
