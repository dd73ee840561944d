package app.session

import app.support.ComposeUtils
import app.token.RtPkcs11TokenData
import app.token.TokenManager
import passkey.sources.PasskeyRepository
import pin.PinException
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session
import token.pkcs11.getTokenSerial
import token.pkcs11.readPasskeys

/**
 * The token sessions of the passkey flows: a read-write session logged in with the user PIN (loginSession, which keeps the PIN
 * for quick login; ComposeUtils.verifyPinAndRun makes a refused PIN a [PinException]: incorrect with the tries left,
 * locked when none are left, generic when the token has left); before and after each operation the
 * token's rows of the passkeys table are rewritten from the passkeys found on it.
 */
class Session(
    private val tokenManager: TokenManager,
    private val repository: PasskeyRepository,
    private val action: LoginAction,
) : TokenSessionDelegate {
    override suspend fun withTokenSession(
        device: RtPkcs11TokenData,
        tokenSerial: String,
        pin: String,
        block: suspend (Pkcs11Session) -> Unit
    ) = ComposeUtils.verifyPinAndRun(tokenManager, tokenSerial) { loginSession(device, pin, block, action, tokenSerial) }

    override suspend fun prepareSession(session: Pkcs11Session, device: RtPkcs11TokenData, flag: Boolean?) = sync(session, device)

    override suspend fun finishSession(session: Pkcs11Session, device: RtPkcs11TokenData, flag: Boolean?) = sync(session, device)

    override suspend fun verifyPin(pin: String) {
        val device = tokenManager.awaitToken()
        withTokenSession(device, getTokenSerial(device.token), pin) {}
    }

    private suspend fun sync(session: Pkcs11Session, device: RtPkcs11TokenData) =
        @Suppress("UNCHECKED_CAST")
        repository.syncCredentials(device.token.tokenInfo, readPasskeys(session).passkeyData as List<KeyInfo>)
}
