@file:JvmName("StoredPin")

package app.password

import android.content.ComponentCallbacks
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.secure.pin.PinKeyStore
import app.secure.pin.PinManager
import app.token.TokenManager
import injection.KoinLookup
import kotlinx.coroutines.launch
import token.pkcs11.getTokenSerial

private fun koinOf(composer: Composer) = KoinLookup.koinOf(composer.consume(AndroidCompositionLocals_androidKt.b) as ComponentCallbacks).real

/** A PIN that the token-interaction sheet's dialogs take goes to PinManager.pinFlow, where the sheet's view model starts its action. */
fun enterPin(composer: Composer, pin: String) {
    koinOf(composer).get<PinManager>().pinFlow.tryEmit(pin)
}

/**
 * After biometry or the master password: the PIN kept for quick login (PinKeyStore) of the token [serial], or of the
 * token present when it is null, goes to [onPin]; null when none is kept.
 */
fun readBackPin(composer: Composer, serial: String?, onPin: (String?) -> Unit) {
    val koin = koinOf(composer)
    composer.scope.launch {
        onPin(koin.get<PinKeyStore>().decryptPin(serial ?: getTokenSerial(koin.get<TokenManager>().awaitToken().token)))
    }
}
