/*
 * Maps the DataStore's biometric-unlock flag to a LockState flow and writes the flag back. Each
 * emission first checks for a strong biometric, so NOT_AVAILABLE wins over a stored true.
 */
package app.config

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.datastore.dataStore
import app.lock.LockState
import kotlinx.coroutines.flow.map

/** Whether the stored PIN may be unlocked by biometry: the setting, or NOT_AVAILABLE where the device has no strong biometric. */
open class KeyConfig(private val context: Context) : lock.KeyConfig {
    private val enabledKey = booleanPreferencesKey("biometric_unlock_enabled")

    override val stateFlow = context.dataStore.data.map {
        when {
            !isAvailable() -> LockState.NOT_AVAILABLE
            // A missing key reads as null, which is not true, so a value never written reads as
            // DISABLED.
            it[enabledKey] == true -> LockState.ENABLED
            else -> LockState.DISABLED
        }
    }

    suspend fun setState(state: LockState) {
        // Only ENABLED stores true; DISABLED and NOT_AVAILABLE both store false.
        context.dataStore.edit { it[enabledKey] = state == LockState.ENABLED }
    }

    /**
     * A null BiometricManager counts as unavailable; the check runs again on each emission.
     */
    private fun isAvailable() = context.getSystemService(BiometricManager::class.java)
        ?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
}
