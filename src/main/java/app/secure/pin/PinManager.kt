/*
 * Checks a typed PIN against a stored hash and counts failed attempts. When no attempts are left,
 * it wipes the stored PIN keys and disables the lock. A successful check removes the hash, so
 * storeSecret must write a new one before the next check.
 */
package app.secure.pin

import app.config.KeyConfig
import app.interaction.WrappedFlow
import app.lock.LockState
import app.token.auth.MasterPasswordStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PinManager(
    private val settings: MasterPasswordStore,
    private val stateMachine: KeyConfig,
    private val keyStore: PinKeyStore
) {
    val pinHashFlow = settings.passwordHashFlow
    val events = settings.events
    val attemptsLeftFlow = WrappedFlow(settings.attemptsLeftFlow, 1)

    /** The token PINs given to the token-interaction sheet (typed, or read back after an unlock); each starts its action. */
    val pinFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    suspend fun verifyPinHash(secureBytes: ByteArray): Boolean {
        val hash = settings.passwordHashFlow.first()
        val result = hash.contentEquals(secureBytes)
        // Subscribers get the result before the attempt counter changes.
        settings.mutableEvents.emit(result)
        if (result) {
            withContext(settings.dispatcher) { settings.removePinHash() }
        } else {
            settings.decrementAttemptsLeft()
            // Read after decrementAttemptsLeft, so the reset fires on the miss that brings the
            // count to 0.
            val attemptsLeft = attemptsLeftFlow.first()
            // No attempts left
            if (attemptsLeft == 0) {
                resetFailuresAndReauthenticate()
            }
        }
        return result
    }

    suspend fun storeSecret(secureBytes: ByteArray) {
        // Clears any old hash before writing the new one, both on the store's dispatcher.
        withContext(settings.dispatcher) { settings.removePinHash() }
        withContext(settings.dispatcher) { settings.writePinHash(secureBytes) }
    }

    suspend fun resetFailuresAndReauthenticate() {
        settings.resetAttemptsLeft()
        // deleteKey also deletes every saved encrypted PIN, so none can be read afterwards.
        keyStore.deleteKey()
        stateMachine.setState(LockState.DISABLED)
    }
}
