package verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.MappingCollector
import app.password.PasswordChanged
import app.password.PasswordCompleted
import app.password.PasswordEvent
import app.secure.pin.PinManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Checks an entered master password against the stored hash (the sheet's view model; masterpassword.MasterPasswordSheetModel names the same fields c..f). */
open class CodeCheckViewModel(val checker: PinManager) : ViewModel() {
    val input = MutableStateFlow("")
    val errorState = MutableStateFlow(false)
    val successEvents = MutableSharedFlow<Boolean>()

    @Suppress("UNCHECKED_CAST")
    val attempts: StateFlow<Int> = (checker.attemptsLeftFlow as Flow<Int>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, MappingCollector.MAX_ATTEMPTS)

    /** The password field's events: typing clears the error, a finished entry is checked. */
    fun onUiEvent(event: PasswordEvent): Job? {
        when (event) {
            is PasswordChanged -> {
                input.value = event.password
                errorState.value = false
            }
            is PasswordCompleted -> return check(event.password)
        }
        return null
    }

    /** SuspendLambda case 28: a wrong password clears the input and sets the error, the right one emits success. */
    fun check(password: String): Job = viewModelScope.launch {
        if (!checker.verifyPinHash(app.password.PasswordHashAndUiHelpers.hashPassword(password))) {
            input.value = ""
            errorState.value = true
        } else {
            successEvents.emit(true)
        }
    }

    /** The dialog at no attempts left: stored PINs, their key and biometric unlock go, the attempts come back. */
    fun onResetConfirmed(): Job = viewModelScope.launch { checker.resetFailuresAndReauthenticate() }
}
