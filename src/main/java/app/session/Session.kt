package app.session

import app.support.ComposeUtils
import app.token2.RequestBody
import app.token2.TokenManager
import passkey.sources.PasskeyRepository
import pin.PinException
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11UserType
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Exception
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session
import token.pkcs11.dispatch
import token.pkcs11.getTokenSerial
import token.pkcs11.readPasskeys

/**
 * The token sessions of the passkey flows: a read-write session logged in with the user PIN (a refused PIN becomes a
 * [PinException] by ComposeUtils.mapPinFailure: incorrect with the tries left, locked when none are left, generic when
 * the token has left); before and after each operation the
 * token's rows of the passkeys table are rewritten from the passkeys found on it.
 */
class Session(private val tokenManager: TokenManager, private val repository: PasskeyRepository) : TokenSessionDelegate {
    override suspend fun withTokenSession(
        device: RequestBody,
        tokenSerial: String,
        pin: String,
        block: suspend (Pkcs11Session) -> Unit
    ) = dispatch {
        device.token.openSession(true).use { session ->
            val login = try {
                session.login(Pkcs11UserType.CKU_USER, pin)
            } catch (e: Pkcs11Exception) {
                val retriesLeft = device.token.tokenInfoExtended.userRetryCountLeft
                throw ComposeUtils.mapPinFailure(e, tokenManager, pin, retriesLeft) ?: e
            }
            login.use { block(session) }
        }
    }

    override suspend fun prepareSession(session: Pkcs11Session, device: RequestBody, flag: Boolean?) = sync(session, device)

    override suspend fun finishSession(session: Pkcs11Session, device: RequestBody, flag: Boolean?) = sync(session, device)

    override suspend fun verifyPin(pin: String) {
        val device = tokenManager.awaitToken()
        withTokenSession(device, getTokenSerial(device.token), pin) {}
    }

    private suspend fun sync(session: Pkcs11Session, device: RequestBody) =
        @Suppress("UNCHECKED_CAST")
        repository.syncCredentials(device.token.tokenInfo, readPasskeys(session).passkeyData as List<KeyInfo>)
}
