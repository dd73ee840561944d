/*
 * Runs a caller's block inside a session logged in as the user with the given PIN, then may store
 * that PIN encrypted under the key name. The nested use calls close the login before the session,
 * even when the block throws.
 */
package app.session

import app.credential.util.isAvailableSuspend
import app.credential.util.isEnabledSuspend
import app.token.TokenHolder
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11UserType
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Session

suspend fun loginSession(
    tokenProvider: TokenHolder,
    pin: String,
    sessionBlock: suspend (RtPkcs11Session) -> Unit,
    action: LoginAction,
    keyName: String
) {
    tokenProvider.token.openSession(true).use { session ->
        session.login(Pkcs11UserType.CKU_USER, pin).use {
            // A failed login throws before this try, so nothing is saved, while a block that
            // throws still reaches the save.
            try {
                sessionBlock(session)
            } finally {
                // Save the PIN for a known key that has none stored yet, when quick access or the setting asks for it
                if (action.keyRepository.getKey(keyName) != null) {
                    val fast = isAvailableSuspend(action.quickAccess) &&
                        isEnabledSuspend(action.quickAccess)
                    // An empty settings list counts as off.
                    val savePin = action.pinSettings.state.value.firstOrNull() == true

                    if ((fast || savePin) && action.getEncryptedPin(keyName) == null) {
                        action.pinKeyStore.encryptPin(pin, keyName)
                    }
                }
            }
        }
    }
}
