/*
 * Sets the view model's authMethod when collectStates runs: biometry if isAuthEnabled holds for
 * the license store, otherwise master password if pinHashFlow's first value is non-null, otherwise
 * PIN.
 */
package app.interaction

import biometric.isAuthEnabled
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class UnlockStateWatcher(private val owner: PasskeyViewModel) {
    suspend fun collectStates() {
        // update can rerun its block if the state changes concurrently, so first() may be awaited
        // more than once.
        owner.uiState.update {
            it.copy(
                authMethod = when {
                    isAuthEnabled(owner.licenseStore) -> AuthMethod.BIOMETRY
                    // With no stored master-password hash it falls through to PIN.
                    owner.sessionRepository.pinHashFlow.first() != null -> AuthMethod.MASTER_PASSWORD
                    else -> AuthMethod.PIN
                },
            )
        }
    }
}
