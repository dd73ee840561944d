/*
 * onAuthResult launches in viewModelScope and first reports the outcome on confirmation.events. A
 * confirmed prompt then decrypts the PIN for the serial in uiState.text into pin. A declined one
 * switches uiState to MASTER_PASSWORD and leaves pin as it was.
 */
package auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.secure.pin.PinKeyStore
import authresult.AuthConfirmed
import authresult.AuthDeclined
import authresult.AuthResult
import authstate.AuthUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Biometric unlock of a token's stored PIN; a declined prompt falls back to the master password. */
class AuthViewModel(val repository: PinKeyStore, serial: String) : ViewModel() {
    /** Tells the prompt's host how it ended. */
    class Confirmation {
        /**
         * replay = 1 lets a host that subscribes late still see the last outcome.
         */
        val events = MutableSharedFlow<Boolean>(replay = 1)
    }

    val confirmation = Confirmation()
    val uiState = MutableStateFlow(AuthUiState(serial))
    val pin = MutableStateFlow<String?>(null)

    fun applyResult(result: String?) {
        pin.value = result
    }

    /** SuspendLambdaBlock case 23. */
    fun onAuthResult(result: AuthResult): Job = viewModelScope.launch {
        when (result) {
            AuthConfirmed -> {
                confirmation.events.emit(true)
                // This runs after the emit, so the host hears of the confirmation before pin
                // changes; a null result sets pin to null.
                applyResult(repository.decryptPin(uiState.value.text))
            }
            AuthDeclined -> {
                confirmation.events.emit(false)
                uiState.update { it.copy(authMode = AuthMode.MASTER_PASSWORD) }
            }
        }
    }
}
