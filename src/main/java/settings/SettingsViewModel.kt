/*
 * Page state comes out as flows mapped from DataStore preferences and KeyConfig. Each event goes
 * through onEvent into a coroutine on viewModelScope that writes one value back, and the flows
 * then emit the change.
 */
package settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.KeyConfig
import app.datastore.dataStore
import app.lock.LockState
import app.secure.pin.PinManager
import display.DisplayStyle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import prefs.PreferenceKeys
import selection.SelectionMode

/**
 * The settings page: selection mode and display style, the save-PIN toggle (DataStore), biometric unlock (KeyConfig);
 * and the new master password, whose hash PinManager stores.
 */
class SettingsViewModel(context: Context, private val keyConfig: KeyConfig, private val pinManager: PinManager) : ViewModel() {
    private val dataStore = context.dataStore

    /**
     * Stored as an ordinal. A missing key gives index 0, e.g. SINGLE, so reordering the enum's
     * constants changes what saved values mean.
     */
    val selectionMode = dataStore.data.map { SelectionMode.entries[it[PreferenceKeys.selectionModeKey] ?: 0] }
    val displayStyle = dataStore.data.map { DisplayStyle.entries[it[PreferenceKeys.displayStyleKey] ?: 0] }
    /**
     * Comparing with true maps both a missing key and false to false.
     */
    val savePin = dataStore.data.map { it[PreferenceKeys.savePinKey] == true }
    val lockState = keyConfig.stateFlow

    /**
     * Returns the launched Job so a caller can wait for the write. The coroutine is cancelled with
     * the view model.
     */
    fun onEvent(event: SettingsEvent): Job = viewModelScope.launch {
        // CreateMasterPassword hashes the text before it reaches PinManager, so only the hash is
        // stored.
        when (event) {
            is SettingsEvent.SelectionModeChanged -> dataStore.edit { it[PreferenceKeys.selectionModeKey] = event.mode.ordinal }
            is SettingsEvent.DisplayStyleChanged -> dataStore.edit { it[PreferenceKeys.displayStyleKey] = event.style.ordinal }
            is SettingsEvent.CreateMasterPassword -> pinManager.storeSecret(app.password.PasswordHashAndUiHelpers.hashPassword(event.password))
            is SettingsEvent.SavePinToggled -> dataStore.edit { it[PreferenceKeys.savePinKey] = event.enabled }
            // The switch does nothing where the device has no biometric to use.
            is SettingsEvent.BiometricUnlockToggled -> if (lockState.first() != LockState.NOT_AVAILABLE) {
                // Only ENABLED or DISABLED is ever written from here. NOT_AVAILABLE comes from
                // KeyConfig itself.
                keyConfig.setState(if (event.enabled) LockState.ENABLED else LockState.DISABLED)
            }
        }
    }
}
