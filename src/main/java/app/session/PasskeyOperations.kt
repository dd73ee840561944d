package app.session

import app.token.RequestBody
import passkey.PasskeySearchResult
import passkey.sources.CredentialRequest

/** The passkey operations on a token. */
interface PasskeyOperations {
    suspend fun authenticate(pin: String, device: RequestBody, passkey: CredentialRequest)
    suspend fun getPasskeys(pin: String, device: RequestBody): PasskeySearchResult
    suspend fun createPasskey(pin: String, device: RequestBody): String
    suspend fun removePasskeys(pin: String, device: RequestBody, passkeys: List<CredentialRequest>)
    suspend fun removePasskey(pin: String, device: RequestBody, credentialId: ByteArray)
    suspend fun verifyPin(pin: String)
}
