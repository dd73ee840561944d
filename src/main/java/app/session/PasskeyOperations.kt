/*
 * Every operation suspends and takes the user PIN; all but verifyPin also take the token's data,
 * and only getPasskeys and createPasskey return a value.
 */
package app.session

import app.token.RtPkcs11TokenData
import passkey.PasskeySearchResult
import passkey.sources.CredentialRequest

/** The passkey operations on a token. */
interface PasskeyOperations {
    suspend fun authenticate(pin: String, device: RtPkcs11TokenData, passkey: CredentialRequest)
    suspend fun getPasskeys(pin: String, device: RtPkcs11TokenData): PasskeySearchResult
    suspend fun createPasskey(pin: String, device: RtPkcs11TokenData): String
    suspend fun removePasskeys(pin: String, device: RtPkcs11TokenData, passkeys: List<CredentialRequest>)
    /**
     * removePasskeys takes whole credential requests, while removePasskey takes one raw credential
     * id.
     */
    suspend fun removePasskey(pin: String, device: RtPkcs11TokenData, credentialId: ByteArray)
    suspend fun verifyPin(pin: String)
}
