package app.coroutines

import android.hardware.biometrics.BiometricManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session
import ru.ralvitor.pkcs11wrapper.`object`.data.Pkcs11DataObject
import token.pkcs11.dispatch
import tokendata.Closer

// The holders that SuspendCaseContinuation's cases take, as their cases use them. Nothing else in the tree shows
// what they belong to, so each is in its plainest form: its values, and work handed in by whoever makes it.

/** The passkeys' data objects on the session's token, read on the PKCS#11 thread. */
suspend fun Pkcs11Session.awaitObjects(): List<Pkcs11DataObject> = dispatch { Closer.findPasskeyDataObjects(this@awaitObjects) }

fun interface HolderSession {
    fun run(scope: CoroutineScope)
}

fun interface PinFlow {
    suspend fun await()
}

fun interface SessionController {
    fun cancel()
}

class TaskRunner(val block: suspend () -> Unit) {
    companion object {
        suspend fun run(runner: TaskRunner) = runner.block()
    }
}

class SettingsFlow(val flow: MutableSharedFlow<Boolean>)

class LicenseStore(val enabled: SharedFlow<Boolean>, val settings: SettingsFlow)

class HapticState(val licenseStore: LicenseStore, val flow: MutableSharedFlow<Boolean>)

class PasskeyViewModel(val licenseStore: LicenseStore)

class ThemeHolder(val flow: MutableSharedFlow<Boolean>)

open class Credential {
    open fun request() {
    }
}

class WebAuthnCredential(var secondary: Any?, var extra: Any?)

data class StateValue(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val g: Any?)

class StateEntity(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val g: Any?)

fun interface StateDao {
    suspend fun insert(entity: StateEntity)
}

class StateRepository(val dao: StateDao)

class ItemEditor(val state: StateFlow<Any?>, val repository: StateRepository, val flow: MutableStateFlow<Boolean>)

class BiometricHolder(val manager: BiometricManager?)

class Haptic(val manager: BiometricHolder, val flag: (Boolean) -> Unit)

class ToggleState(var value: Boolean)

/** Sets the state's value once the delay has passed. */
suspend fun setValueDelayed(state: ToggleState, value: Boolean, delayMillis: Long) {
    delay(delayMillis)
    state.value = value
}
