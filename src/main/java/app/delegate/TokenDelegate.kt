package app.delegate

import app.token.RequestBody
import kotlinx.coroutines.CoroutineExceptionHandler

/** The token-interaction sheet's token side: what it follows while open, and the licence import onto the token. */
interface TokenDelegate {
    fun startCollecting()
    suspend fun collect(handler: CoroutineExceptionHandler)
    suspend fun confirmDeletion(pin: String, tokenData: RequestBody, license: ByteArray)
}
