package app.session

import app.token2.RequestBody
import app.token2.TokenManager
import passkey.sources.PasskeyRepository
import pin.PinException
import pin.PinIncorrect
import pin.PinLocked
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ReturnValue
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11UserType
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Exception
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session
import token.pkcs11.dispatch
import token.pkcs11.getTokenSerial
import token.pkcs11.readPasskeys

/**
 * The token sessions of the passkey flows: a read-write session logged in with the user PIN (a refused PIN becomes a
 * [PinException]: incorrect with the tries left, or locked when none are left); before and after each operation the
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
                throw when (e.code) {
                    Pkcs11ReturnValue.CKR_PIN_INCORRECT, Pkcs11ReturnValue.CKR_PIN_LEN_RANGE ->
                        PinException(if (retriesLeft != 0L) PinIncorrect(retriesLeft, pin) else PinLocked(pin), e)
                    Pkcs11ReturnValue.CKR_PIN_LOCKED -> PinException(PinLocked(pin), e)
                    else -> e
                }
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
