package app.delegate

import app.session.TokenSessionDelegate
import app.token2.RequestBody
import kotlinx.coroutines.CoroutineExceptionHandler
import license.LicenseVerifier
import token.pkcs11.getTokenSerial

/**
 * The token-interaction sheet's token side: the licence import onto the token. It logs in with the PIN and runs the
 * licence check for the token's serial, which stays in force: the vendor certificate is not in the tree, so every
 * licence is refused and the token is left as it was. Writing a licence that passed is
 * `TokenOperationCoroutine.readTokenData`'s part, which is not in the build (README). Nothing in the tree shows what
 * the sheet collects while open; there is nothing here to follow.
 */
class LicenseDelegate(
    private val sessions: TokenSessionDelegate,
    private val licenseVerifier: LicenseVerifier,
) : TokenDelegate {
    override fun startCollecting() {}

    override suspend fun collect(handler: CoroutineExceptionHandler) {}

    override suspend fun confirmDeletion(pin: String, tokenData: RequestBody, license: ByteArray) {
        val serial = getTokenSerial(tokenData.token)
        sessions.withTokenSession(tokenData, serial, pin) {
            licenseVerifier.verifyLicense(license, serial)
            error("Writing a licence (TokenOperationCoroutine.readTokenData) is not in the build")
        }
    }
}
