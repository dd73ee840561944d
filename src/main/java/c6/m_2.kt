package c6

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
 * The master-password settings page's view model under its minified name (settings.ErrorState is what Koin builds):
 * d the error its dialog shows (settings.MasterPasswordSettingsError, null for none), e whether a master password is set (null while it loads),
 * f whether the delete dialog shows, h the biometric unlock's state; g's meaning is lost (nothing in the tree sets
 * it), so it stays null.
 */
open class m_2(private val store: MasterPasswordStore, private val keyConfig: KeyConfig) : ViewModel() {
    @JvmField val d = i3.U_2(MutableStateFlow<Any?>(null) as MutableStateFlow<Any>)
    @JvmField val e: StateFlow<Boolean?> = store.passwordHashFlow.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val f = MutableStateFlow(false)
    @JvmField val g: StateFlow<Any?> = MutableStateFlow(null)
    @JvmField val h: StateFlow<LockState?> = keyConfig.stateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The error dialog's dismiss or confirm: the error is cleared. */
    fun onDismissOrConfirmErrorDialog() = d.i(null)

    /** "Delete the master password": its confirm dialog. */
    fun onMasterPasswordClick() {
        f.value = true
    }

    fun onDialogDismiss() {
        f.value = false
    }

    /** The delete confirmed: the stored hash goes. */
    fun onDialogConfirm() {
        f.value = false
        viewModelScope.launch { withContext(store.dispatcher) { store.deletePinHash() } }
    }

    /** The biometric unlock's switch. */
    fun onStatusChange(enabled: Boolean) {
        viewModelScope.launch { keyConfig.setState(if (enabled) LockState.ENABLED else LockState.DISABLED) }
    }
}
