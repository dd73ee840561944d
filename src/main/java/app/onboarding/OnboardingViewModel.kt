package app.onboarding

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.error.ErrorMessage
import approval.ApprovalViewModel
import app.secure.pin.PinManager
import authresult.AuthResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import prefs.PreferenceKeys

/**
 * The onboarding pages: proceed moves to the next page and, on the last one, completes; completing stores that
 * onboarding is done and leads to the main page when a master password exists, else to creating one. The biometric
 * prompt's result reaches it as an ApprovalViewModel (KeyEventHandler kind 3).
 */
open class OnboardingViewModel(private val dataStore: DataStore<Preferences>, private val pinManager: PinManager) : ApprovalViewModel() {
    @JvmField
    val uiState = MutableStateFlow<OnboardingState?>(OnboardingState(1))

    @JvmField
    val systemSettingsDialogVisible = MutableStateFlow(false)

    @JvmField
    val error = MutableStateFlow<ErrorMessage?>(null)

    @JvmField
    val biometricPromptVisible = MutableStateFlow(false)

    private val toMain = Channel<Unit>(Channel.CONFLATED)
    private val toPassword = Channel<Unit>(Channel.CONFLATED)

    /** Once per completion: go to the main page. */
    @JvmField
    val navigateToMain = toMain.receiveAsFlow()

    /** Once per completion: go to creating the master password. */
    @JvmField
    val navigateToPassword = toPassword.receiveAsFlow()

    fun onProceedButtonClicked() {
        val state = uiState.value ?: return
        if (state.page < state.pageCount) uiState.value = state.copy(page = state.page + 1) else completeOnboarding()
    }

    fun completeOnboarding() {
        viewModelScope.launch {
            dataStore.edit { it[PreferenceKeys.onboardingDoneKey] = true }
            (if (pinManager.pinHashFlow.first() != null) toMain else toPassword).send(Unit)
        }
    }

    /** Back on screen: a dialog opened for the system settings has done its part. */
    fun onResume() {
        systemSettingsDialogVisible.value = false
    }

    fun onDoneSystemSettingsConfirmed() {
        systemSettingsDialogVisible.value = false
    }

    fun onDialogDismissed() {
        systemSettingsDialogVisible.value = false
    }

    fun onDismissOrConfirmErrorDialog() {
        error.value = null
    }

    fun onBiometricAuthentication(result: AuthResult) {
        biometricPromptVisible.value = false
    }
}
