package app.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.config.KeyConfig
import app.pin.storage.PinPreferences
import app.secure.pin.PinKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import prefs.PreferenceKeys
import tokens.TokenRegistry

/**
 * What a login needs to keep the token's PIN for quick login (loginSession): the tokens present by serial, biometric
 * unlock (quickAccess), the "save PIN" setting and the encrypted PIN store.
 */
class LoginAction(
    val keyRepository: TokenRegistry,
    val quickAccess: KeyConfig,
    val pinSettings: SavePinSetting,
    val pinKeyStore: PinKeyStore,
    private val pins: PinPreferences,
) {
    suspend fun getEncryptedPin(serial: String) = pins.getPinPayload(serial)

    /** The "save PIN" setting as last read from the settings store: empty until read. */
    class SavePinSetting(dataStore: DataStore<Preferences>, scope: CoroutineScope) {
        val state: StateFlow<List<Boolean>> =
            dataStore.data.map { listOfNotNull(it[PreferenceKeys.savePinKey]) }.stateIn(scope, SharingStarted.Eagerly, emptyList())
    }
}
