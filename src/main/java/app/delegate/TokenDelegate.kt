package app.delegate

import app.token.RtPkcs11TokenData
import kotlinx.coroutines.CoroutineExceptionHandler

/** The token-interaction sheet's token side: what it follows while open, and the licence import onto the token. */
interface TokenDelegate {
    fun startCollecting()
    suspend fun collect(handler: CoroutineExceptionHandler)
    suspend fun confirmDeletion(pin: String, tokenData: RtPkcs11TokenData, license: ByteArray)
}
