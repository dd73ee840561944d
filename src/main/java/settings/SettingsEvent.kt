/*
 * Events the settings page sends to SettingsViewModel.onEvent, each carrying its new value.
 * Because the interface is sealed, onEvent's when covers every case without an else.
 */
package settings

import display.DisplayStyle
import selection.SelectionMode

sealed interface SettingsEvent {
    data class SelectionModeChanged(val mode: SelectionMode) : SettingsEvent
    data class DisplayStyleChanged(val style: DisplayStyle) : SettingsEvent
    data class BiometricUnlockToggled(val enabled: Boolean) : SettingsEvent
    data class CreateMasterPassword(val password: String) : SettingsEvent
    data class SavePinToggled(val enabled: Boolean) : SettingsEvent
}
