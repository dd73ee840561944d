package prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

/** The settings page's keys in the app's DataStore; the enums are stored by ordinal. */
object PreferenceKeys {
    val selectionModeKey = intPreferencesKey("selection_mode")
    val displayStyleKey = intPreferencesKey("display_style")
    val savePinKey = booleanPreferencesKey("save_pin")

    /** Whether onboarding is done: MainViewModel's state, false leads to the "onboarding" route. */
    val onboardingDoneKey = booleanPreferencesKey("onboarding_done")
}
