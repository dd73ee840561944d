package app.delegate

import app.session.TokenSessionDelegate
import app.token.TokenOperationCoroutine
import app.token.RtPkcs11TokenData
import keys.KeyHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import license.LicenseVerifier
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Session
import token.pkcs11.getTokenSerial

/**
 * The token-interaction sheet's token side: the licence import onto the token. It logs in with the PIN and runs the
 * licence check for the token's serial, which stays in force: the vendor certificate is not in the tree, so every
 * licence is refused and the token is left as it was. A licence that passed would be written by
 * `TokenOperationCoroutine.readTokenData`. Nothing in the tree shows what the sheet collects while open; there is
 * nothing here to follow.
 */
class LicenseDelegate(
    private val sessions: TokenSessionDelegate,
    private val licenseVerifier: LicenseVerifier,
    private val keyHolder: KeyHolder,
) : TokenDelegate {
    override fun startCollecting() {}

    override suspend fun collect(handler: CoroutineExceptionHandler) {}

    override suspend fun confirmDeletion(pin: String, tokenData: RtPkcs11TokenData, license: ByteArray) {
        val serial = getTokenSerial(tokenData.token)
        sessions.withTokenSession(tokenData, serial, pin) {
            licenseVerifier.verifyLicense(license, serial)
            with(TokenOperationCoroutine()) { (it as RtPkcs11Session).readTokenData(license, keyHolder, tokenData, serial) }
        }
    }
}
