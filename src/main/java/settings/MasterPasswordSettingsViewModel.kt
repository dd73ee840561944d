package settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.KeyConfig
import app.lock.LockState
import app.token.auth.MasterPasswordStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The master-password settings page's view model (ErrorState is what Koin builds):
 * error the error its dialog shows (settings.MasterPasswordSettingsError, null for none), hasPassword whether a master password is set (null while it
 * loads), showDeleteDialog whether the delete dialog shows, lockState the biometric unlock's state; g's meaning is lost
 * (nothing in the tree sets it), so it stays null.
 */
open class MasterPasswordSettingsViewModel(private val store: MasterPasswordStore, private val keyConfig: KeyConfig) : ViewModel() {
    @JvmField val error = i3.U_2(MutableStateFlow<Any?>(null) as MutableStateFlow<Any>)
    @JvmField val hasPassword: StateFlow<Boolean?> = store.passwordHashFlow.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val showDeleteDialog = MutableStateFlow(false)
    @JvmField val g: StateFlow<Any?> = MutableStateFlow(null)
    @JvmField val lockState: StateFlow<LockState?> = keyConfig.stateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The error dialog's dismiss or confirm: the error is cleared. */
    fun onDismissOrConfirmErrorDialog() = error.i(null)

    /** "Delete the master password": its confirm dialog. */
    fun onMasterPasswordClick() {
        showDeleteDialog.value = true
    }

    fun onDialogDismiss() {
        showDeleteDialog.value = false
    }

    /** The delete confirmed: the stored hash goes. */
    fun onDialogConfirm() {
        showDeleteDialog.value = false
        viewModelScope.launch { withContext(store.dispatcher) { store.deletePinHash() } }
    }

    /** The biometric unlock's switch. */
    fun onStatusChange(enabled: Boolean) {
        viewModelScope.launch { keyConfig.setState(if (enabled) LockState.ENABLED else LockState.DISABLED) }
    }
}
