package token.pkcs11

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Runs the block on the PKCS#11 dispatcher (Pkcs11Dispatcher.dispatch in its Kotlin call form). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> dispatch(block: suspend CoroutineScope.() -> T): T =
    suspendCoroutineUninterceptedOrReturn { Pkcs11Dispatcher.dispatch(block as Function2<Any?, Any?, Any?>, it) as T }
