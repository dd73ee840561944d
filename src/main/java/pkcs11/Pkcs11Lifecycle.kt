package pkcs11

import kotlinx.coroutines.CoroutineScope

/** The PKCS#11 module's lifecycle as the session machine drives it (TokenSession). */
interface Pkcs11Lifecycle {
    val scope: CoroutineScope

    suspend fun initListeners()

    suspend fun shutdownListeners()
}
