/*
 * Tests the master password, biometric unlock and settings together, with every collaborator taken
 * at construction from one Koin application built from the app's modules. Many calls return a Job,
 * and await drives the main looper until that job ends, so its writes show before the asserts. The
 * DataStore is cleared before each test and the database is closed after it.
 */
package app.secure.pin

import app.di.appModules
import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED
import android.os.Looper
import androidkeystore.AndroidKeyStoreProvider
import androidx.datastore.preferences.core.edit
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.password.BiometricCallback
import app.password.PasswordChanged
import app.password.PasswordCompleted
import auth.AuthMode
import auth.AuthViewModel
import biometric.isAuthEnabled
import app.config.KeyConfig
import app.datastore.dataStore
import app.lock.LockState
import app.token.auth.MasterPasswordStore
import display.DisplayStyle
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import masterpassword.MasterPasswordViewModel
import org.junit.After
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import ru.ralvitor.pass.database.Database
import selection.SelectionMode
import settings.ErrorState
import settings.SettingsEvent
import settings.SettingsViewModel
import java.time.Duration

/** The master password (create, check, attempts, reset), biometric unlock and the settings page, as the app's Koin modules join them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MasterPasswordTest {
    private val context = RuntimeEnvironment.getApplication()
    private val koin = koinApplication { modules(appModules(context)) }.koin
    /**
     * All these come from one Koin graph, so the store, settings and sheet below act on shared
     * state.
     */
    private val store = koin.get<MasterPasswordStore>()
    private val keyConfig = koin.get<KeyConfig>()
    private val keyStore = koin.get<PinKeyStore>()
    private val pinManager = koin.get<PinManager>()
    private val settings = koin.get<SettingsViewModel>()
    private val sheet = koin.get<MasterPasswordViewModel>()

    /** The DataStore, like the library's delegate, lives as long as the process: each test starts it empty. */
    @Before
    fun clear() = runBlocking<Unit> {
        AndroidKeyStoreProvider.install()
        context.dataStore.edit { it.clear() }
    }

    @After
    fun close() = koin.get<Database>().close()

    private fun biometrics() = Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java))

    /**
     * Advances the main looper 10 ms at a time while the job is active, then idles once more for
     * any work posted as it ended.
     */
    private fun Job.await() {
        while (isActive) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun createdPasswordIsCheckedWrongThenRight() = runBlocking<Unit> {
        // Creating a password through settings stores its hash exactly as hashPassword computes
        // it.
        settings.onEvent(SettingsEvent.CreateMasterPassword("246810")).await()
        assertArrayEquals(app.password.PasswordHashAndUiHelpers.hashPassword("246810"), store.passwordHashFlow.first())
        // Collecting starts before the checks, so the success event emitted during the right check
        // is caught.
        val success = sheet.viewModelScope.async { sheet.successEvents.first() }
        sheet.onUiEvent(PasswordChanged("111111"))
        // A wrong completed password clears the input, sets the error and leaves 4 attempts.
        sheet.onUiEvent(PasswordCompleted("111111"))!!.await()
        assertEquals(listOf("", true, 4), listOf(sheet.input.value, sheet.errorState.value, sheet.attempts.value))
        // The right password completes the collector with true and emits true on PinManager's
        // events.
        sheet.check("246810").await()
        assertTrue(success.isCompleted && success.await())
        assertEquals(true, pinManager.events.first())
        // The right password stays, and the failed tries start again, as they do for a new password.
        assertEquals(listOf(true, 5), listOf(store.passwordHashFlow.first() != null, pinManager.attemptsLeftFlow.first()))
        // A wrong try after a success, then a new password, still leave 5 attempts.
        sheet.check("111111").await()
        settings.onEvent(SettingsEvent.CreateMasterPassword("13579")).await()
        assertEquals(5, pinManager.attemptsLeftFlow.first())
        // The settings page's delete is what removes it.
        koin.get<ErrorState>().onDialogConfirm()
        // Idles the looper until the hash is gone, failing after five seconds.
        val end = System.currentTimeMillis() + 5_000
        while (store.passwordHashFlow.first() != null) {
            check(System.currentTimeMillis() < end) { "master password not deleted" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    @Test
    fun noAttemptsLeftResetsAttemptsPinKeyAndBiometricUnlock() = runBlocking {
        biometrics().setCanAuthenticate(true)
        keyConfig.setState(LockState.ENABLED)
        keyStore.encryptPin("12345678", "43981")
        pinManager.storeSecret(app.password.PasswordHashAndUiHelpers.hashPassword("246810"))
        // Four wrong tries leave 1 attempt. The fifth runs them out, resets attempts to 5, removes
        // the stored PIN for serial 43981 and sets the lock state to DISABLED.
        repeat(4) { sheet.check("000000").await() }
        assertEquals(1, sheet.attempts.value)
        sheet.check("000000").await()
        assertEquals(5, sheet.attempts.value)
        assertNull(keyStore.decryptPin("43981"))
        assertEquals(LockState.DISABLED, keyConfig.stateFlow.first())
    }

    @Test
    fun settingsAreWrittenAndReadBack() = runBlocking {
        biometrics().setCanAuthenticate(true)
        assertEquals(LockState.DISABLED, settings.lockState.first())
        settings.onEvent(SettingsEvent.SelectionModeChanged(SelectionMode.MULTIPLE)).await()
        settings.onEvent(SettingsEvent.DisplayStyleChanged(DisplayStyle.GRID)).await()
        settings.onEvent(SettingsEvent.SavePinToggled(true)).await()
        settings.onEvent(SettingsEvent.BiometricUnlockToggled(true)).await()
        // A second get from Koin reads all four values back.
        val again = koin.get<SettingsViewModel>()
        assertEquals(listOf(SelectionMode.MULTIPLE, DisplayStyle.GRID, true, LockState.ENABLED),
            listOf(again.selectionMode.first(), again.displayStyle.first(), again.savePin.first(), again.lockState.first()))
    }

    @Test
    fun biometricUnlockStaysOffWithoutBiometricHardware() = runBlocking {
        // Without hardware the toggle leaves the state NOT_AVAILABLE. Once hardware can
        // authenticate, the state reads as DISABLED, so ENABLED was never stored.
        biometrics().setCanAuthenticate(false)
        settings.onEvent(SettingsEvent.BiometricUnlockToggled(true)).await()
        assertEquals(LockState.NOT_AVAILABLE, settings.lockState.first())
        biometrics().setCanAuthenticate(true)
        assertEquals(LockState.DISABLED, settings.lockState.first())
    }

    @Test
    fun biometricPromptUnlocksTheStoredPinOrFallsBackToTheMasterPassword() = runBlocking {
        biometrics().setCanAuthenticate(true)
        keyConfig.setState(LockState.ENABLED)
        keyStore.encryptPin("12345678", "43981")
        assertTrue(isAuthEnabled(keyConfig))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = BiometricPrompt.PromptInfo.Builder().setTitle("Unlock").setNegativeButtonText("Master password").build()
        // The first round confirms the prompt and gets the stored PIN with BIOMETRY. The second
        // cancels and falls back to MASTER_PASSWORD with no PIN.
        for (confirmed in listOf(true, false)) {
            // Each round gets its own AuthViewModel request for serial 43981.
            val model = koin.get<AuthViewModel> { parametersOf("43981") }
            var job: Job? = null
            // The callback keeps the job that onAuthResult returns, so the round can wait for it.
            BiometricPrompt(activity, BiometricCallback { job = model.onAuthResult(it) }).authenticate(info)
            // Idling lets the prompt show before the shadow ends its session.
            shadowOf(Looper.getMainLooper()).idle()
            if (confirmed) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BIOMETRIC_ERROR_USER_CANCELED, "cancelled")
            shadowOf(Looper.getMainLooper()).idle()
            job!!.await()
            assertEquals(if (confirmed) listOf("12345678", AuthMode.BIOMETRY) else listOf(null, AuthMode.MASTER_PASSWORD),
                listOf(model.pin.value, model.uiState.value.authMode))
        }
    }
}
