/*
 * Drives PasskeyViewModel, the token-interaction sheet's view model, end to end against the token
 * module that the app's Koin modules provide. Each sheet is built from Koin with the callbacks,
 * the interaction arguments and an optional key descriptor. enter waits until the sheet subscribes
 * to PinManager's shared pinFlow, feeds the PIN, runs the check, then cancels the sheet's scope
 * and waits for it to unsubscribe. Token objects are counted on a fresh logged-in session, and the
 * result intents sent to the activity are collected in a blocking queue.
 */
package app.interaction

import android.app.Application
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.hardware.biometrics.BiometricManager
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.attest.AttestationUtils
import app.attest.KeyDescriptor
import app.attest.PublicKeyHolder
import app.attest.SignedKeyHolder
import app.datastore.dataStore
import app.di.appModules
import app.dialog.DialogMessage
import app.license.KeyConfig
import app.lock.LockState
import app.message.LoadingMessage
import app.model.InteractionAction
import app.nav.PasskeyCallbacks
import app.secure.pin.PinManager
import app.token.TokenManager
import holders.PublicKeyHolderKeys
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import settings.ErrorState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import options.CreationOptions
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLog
import pin.PinIncorrect
import pin.PinLocked
import ru.ralvitor.pass.R
import ru.ralvitor.pass.database.Database
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11UserType
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module
import ru.ralvitor.pkcs11wrapper.`object`.Pkcs11Object
import ru.ralvitor.pkcs11wrapper.`object`.data.Pkcs11DataObject
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPrivateKeyObject
import token.pkcs11.TokenModule
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The token-interaction sheet's view model (what `tokenInteraction` runs) on the stand-in token, built by Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenInteractionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val koin = koinApplication { modules(appModules(context)) }.koin
    private val pins = koin.get<PinManager>()
    /**
     * setResult appends each result intent here, and the sign-in test polls the queue with a
     * ten-second timeout instead of reading it at once.
     */
    private val results = LinkedBlockingQueue<Intent>()
    private val callbacks = object : PasskeyCallbacks {
        override fun setResult(intent: Intent) { results.add(intent) }
        override fun finish() {}
        override fun setCancelable(cancelable: Boolean) {}
        override fun onUnlockStateChanged(state: Any?) {}
    }
    /**
     * This is the calling app's package info, signed with one two-byte signature, and it is passed
     * to the key holders for both creation and sign-in.
     */
    private val caller = packages.PackageInfo("com.example.app", SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(byteArrayOf(1, 2)))) })
    /**
     * Runs at construction: it installs the Android Keystore provider, clears the DataStore,
     * initializes the Koin module (the cast fails unless it is a TokenModule) and registers its
     * single token with the TokenManager.
     */
    private val token = runBlocking {
        androidkeystore.AndroidKeyStoreProvider.install()
        context.dataStore.edit { it.clear() }
        (koin.get<Pkcs11Module>() as TokenModule).apply { initializeModule(null) }
            .getSlotList(true).single().token.also { koin.get<TokenManager>().addToken(it) }
    }

    /**
     * Only the Koin-provided database is closed after each test; nothing else in the Koin graph is
     * closed here.
     */
    @After
    fun close() = koin.get<Database>().close()

    /**
     * Koin receives the callbacks, arguments and descriptor as parameters. The descriptor defaults
     * to null for actions that need no key holder.
     */
    private fun sheet(action: InteractionArguments, descriptor: KeyDescriptor? = null) =
        koin.get<PasskeyViewModel> { parametersOf(callbacks, action, descriptor) }

    /** Runs the sheet's action with [pin] as the PIN field would hand it on, then closes the sheet. */
    private fun <T> PasskeyViewModel.enter(pin: String, outcome: suspend PasskeyViewModel.() -> T): T = runBlocking {
        // The whole exchange is bounded to ten seconds, so a sheet that never subscribes or never
        // reaches the outcome fails instead of hanging.
        withTimeout(10_000) {
            // Waits until exactly one collector, the sheet, is subscribed to the PIN flow before
            // the PIN is emitted.
            pins.pinFlow.subscriptionCount.first { it == 1 }
            pins.pinFlow.emit(pin)
            // After the outcome, cancelling viewModelScope stops the sheet's collector. Waiting
            // for zero subscribers keeps this sheet from counting toward the next enter's check
            // for exactly one.
            outcome().also { viewModelScope.cancel(); pins.pinFlow.subscriptionCount.first { it == 0 } }
        }
    }

    /**
     * Each count opens its own session and logs in as user with the fixed PIN; use closes both the
     * login and the session afterwards.
     */
    private fun count(type: Class<out Pkcs11Object>) = token.openSession(false).use { s ->
        s.login(Pkcs11UserType.CKU_USER, "12345678").use { s.objectManager.findObjectsAtOnce(type).size }
    }

    /**
     * One created passkey shows up here as 2, one EC private key and one data object, and an empty
     * token gives 0.
     */
    private fun objects() = count(Pkcs11EcPrivateKeyObject::class.java) + count(Pkcs11DataObject::class.java)

    /**
     * Polls the flow's current value up to 500 times, advancing the main looper 10 ms and sleeping
     * 10 ms between reads, about five seconds in all. It returns the last value even if done never
     * held, which leaves the failure to the assert.
     */
    private fun <T> StateFlow<T>.until(done: (T) -> Boolean): T {
        repeat(500) { if (done(value)) return value; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        return value
    }

    @Test
    fun createSignInSyncAndDeleteWithThePin() {
        val b64 = AttestationUtils::encodeBase64
        val options = CreationOptions("""{"challenge":"${b64(byteArrayOf(5))}","rp":{"id":"example.com","name":"RP"},
            "user":{"id":"${b64(byteArrayOf(7))}","name":"alice","displayName":"Alice"}}""")
        // Creation counts as finished once the UI state no longer requires the token.
        sheet(PasskeysInteractionArguments(InteractionAction.CREATE_PASSKEY, null), SignedKeyHolder(options, caller, null))
            .enter("12345678") { uiState.first { !it.isTokenRequired } }
        assertEquals(2, objects())
        // The repository's rows for token serial 43981 must hold exactly this one credential. Its
        // CKA_ID bytes name the passkey in the sign-in and delete requests below.
        val id = koin.get<passkey.sources.PasskeyRepository>().let { runBlocking { it.loadCredentials("43981") } }.single().keyInfo.ckaId.toByteArray()

        // Sign in: the passkey the request names signs, and the result goes to the activity.
        val get = PublicKeyHolder(PublicKeyHolderKeys("""{"challenge":"${b64(byteArrayOf(9))}","rpId":"example.com"}""", null), caller, id, null)
        val signIn = sheet(PasskeysInteractionArguments(InteractionAction.GET_PASSKEY, null), get)
        // Before any PIN is entered, the sign-in sheet resolves which token holds the credential
        // and publishes that token's serial.
        assertEquals("43981", runBlocking { signIn.uiState.first { it.tokenSerial != null }.tokenSerial })
        // The result's extra keys are joined into one string, which also serves as the assertion
        // message if the response key is missing.
        val response = signIn.enter("12345678") { results.poll(10, TimeUnit.SECONDS)!!.extras!!.keySet().joinToString() }
        assertTrue(response, response.contains("GET_CREDENTIAL_RESPONSE"))

        // Sync finds it and goes back; delete removes it; a sync of the empty token says there is nothing.
        assertEquals(ExitTarget.BACK, sheet(BasicInteractionArguments()).enter("12345678") { eventFlow.first() })
        // The delete request carries the one credential id read above.
        val delete = sheet(PasskeysInteractionArguments(InteractionAction.DELETE_PASSKEY, listOf(id)))
        runBlocking { delete.uiState.first { it.tokenSerial != null } } // its passkeys are loaded
        assertEquals(ExitTarget.BACK, delete.enter("12345678") { eventFlow.first() })
        // Deleting the only passkey removes both of its objects from the token.
        assertEquals(0, objects())
        // The token's rows were replaced by what is left on it: none.
        assertTrue(runBlocking { koin.get<passkey.sources.PasskeyRepository>().loadCredentials("43981") }.isEmpty())
        // On an empty token, the sync reports interaction_drain_passkeys with argument 4 as its
        // exception instead of going back.
        assertEquals(DialogMessage(R.string.interaction_drain_passkeys, 4),
            sheet(BasicInteractionArguments()).enter("12345678") { uiState.first { it.interactionException != null }.interactionException })
    }

    @Test
    fun licenceImportFromTheTokensPageIsRefusedAndLeavesTheToken() {
        // The bytes do not parse as a licence, and the serial given is the token's own.
        val import = sheet(LicenseInteractionArguments("not a licence".toByteArray(), "43981"))
        assertEquals(LoadingMessage(R.string.authentication_error, R.string.authentication_failed_retry),
            import.enter("12345678") { uiState.first { it.interactionException != null }.interactionException })
        // The parse failure is logged exactly once under the view model's tag, while the user sees
        // only the generic authentication error.
        assertTrue(ShadowLog.getLogsForTag("PasskeyViewModel").single().msg.contains("LicenseError\$ParseCertificateFailed"))
        // A failed import writes no objects to the token.
        assertEquals(0, objects())
    }

    @Test
    fun wrongPinGivesTheTriesLeftThenLocked() {
        // Each wrong PIN runs on a fresh sheet and reports the tries left, counting down from 9 to
        // 1 over nine sheets. The tenth wrong PIN below then locks the token.
        for (left in 9L downTo 1L) {
            assertEquals(PinIncorrect(left, "43981"), sheet(BasicInteractionArguments())
                .enter("0000") { uiState.first { it.interactionException != null }.interactionException })
        }
        // This is the tenth wrong PIN in a row.
        val locked = sheet(BasicInteractionArguments())
        assertEquals(PinLocked("43981"), locked.enter("0000") { uiState.first { it.interactionException != null }.interactionException })
        // A sheet opened on the locked token says so.
        assertEquals(LoadingMessage(2131689518, 2131689517), runBlocking {
            // A sheet on the locked token reports this loading status without any PIN being
            // entered.
            sheet(BasicInteractionArguments()).uiState.first { it.loadingStatus != null }.loadingStatus })
    }

    @Test
    fun unlockMethodFollowsBiometricsAndTheMasterPassword() = runBlocking {
        val page = koin.get<ErrorState>()
        // With no secret stored, the page reports no password; until waits past the flow's initial
        // null.
        assertEquals(false, page.hasPassword.until { it != null })
        val vm = sheet(BasicInteractionArguments())
        // collectStates is called after each change below, and the sheet's authMethod is read
        // right after it.
        val watcher = UnlockStateWatcher(vm)
        watcher.collectStates()
        assertEquals(AuthMethod.PIN, vm.uiState.value.authMethod)
        // Storing a master password hash through PinManager switches the method from PIN to
        // MASTER_PASSWORD.
        pins.storeSecret(app.password.PasswordHashAndUiHelpers.hashPassword("246810"))
        watcher.collectStates()
        assertEquals(AuthMethod.MASTER_PASSWORD, vm.uiState.value.authMethod)
        assertEquals(true, page.hasPassword.until { it == true })
        // An error set on the page is cleared by dismissing its dialog.
        page.error.value = settings.MasterPasswordSettingsError(1, 2)
        page.onDismissOrConfirmErrorDialog()
        assertEquals(null, page.error.until { it == null })
        // With biometric hardware present and the lock ENABLED, biometry wins even though the
        // master password is still stored.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        koin.get<KeyConfig>().setState(LockState.ENABLED)
        watcher.collectStates()
        assertEquals(AuthMethod.BIOMETRY, vm.uiState.value.authMethod)
    }
}
