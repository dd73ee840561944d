package unlock

import app.interaction.AuthMethod
import app.secure.pin.PinKeyStore
import app.token.TokenHolder
import app.token.TokenManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The unlock view model (J19: nothing in the tree builds one or routes to it): the token asked for (by serial, or the
 * first one present), how its PIN is unlocked, and the notice to show next; a stored PIN is read from [pinStore].
 */
class DeviceHolder(val deviceManager: TokenManager, pinKeys: PinKeyStore) {
    data class UiState(val tokenId: String? = null, val authMethod: AuthMethod = AuthMethod.PIN, val next: Any? = null)

    /** Notices: the asked token is not present; a PIN must be entered. */
    object TokenRequired
    object PinRequired

    val uiState = MutableStateFlow(UiState())
    var pin: String? = null
    val pinRequiredNotice: Any = PinRequired
    val tokenRepository = TokenRepository(Dispatchers.IO)
    val pinStore = PinStore(pinKeys)

    /** The notice to show before unlocking, or null when the token asked for is present. */
    fun checkDevice(tokenId: String?): Any? = if (tokenId != null && deviceManager.getKey(tokenId) == null) TokenRequired else null

    suspend fun runUnlock(block: suspend () -> Unit) = block()

    class TokenRepository(io: CoroutineDispatcher) {
        val dispatchers = DispatcherSet(io)

        suspend fun loadFirstToken(manager: TokenManager): TokenHolder = manager.awaitToken()

        suspend fun loadToken(manager: TokenManager, serial: String): TokenHolder = checkNotNull(manager.getKey(serial)) { "Token $serial is not present" }
    }

    class DispatcherSet(val io: CoroutineDispatcher)

    class PinStore(private val keys: PinKeyStore) {
        suspend fun load(serial: String): String? = keys.decryptPin(serial)
    }
}
