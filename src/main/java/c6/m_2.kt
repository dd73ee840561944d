package c6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.secure.pin.PinManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The master-password settings page's view model under its minified name (`settings.ErrorState` is what Koin and the
 * navigation build): the error its dialog shows ([d], cleared when the dialog is dismissed or confirmed) and whether a
 * master password is set ([e], null until read; the page draws nothing until then). Its other flows (f, g, h), its
 * content (`c6.k_2`) and what raises an error are lost; nothing in the tree shows them.
 */
open class m_2(pinManager: PinManager) : ViewModel() {
    @JvmField
    val d = i3.U_2(MutableStateFlow(null))

    @JvmField
    val e: StateFlow<Boolean?> = pinManager.pinHashFlow.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun onDismissOrConfirmErrorDialog() {
        viewModelScope.launch { d.i(null) }
    }
}
