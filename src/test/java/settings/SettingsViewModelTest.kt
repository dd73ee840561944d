package settings

import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import app.config.KeyConfig
import app.lock.LockState
import display.DisplayStyle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit
import app.datastore.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import selection.SelectionMode

/** The settings page's choices go to the DataStore and KeyConfig and read back from them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The DataStore, like the real delegate's, lives as long as the process: each test starts it empty. */
    @Before
    fun clear() = runBlocking<Unit> { context.dataStore.edit { it.clear() } }

    private fun Job.await() {
        while (isActive) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
    }

    private fun biometrics() = Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java))

    @Test
    fun settingsAreWrittenAndReadBack() = runBlocking {
        biometrics().setCanAuthenticate(true)
        val model = SettingsViewModel(context, KeyConfig(context))
        assertEquals(LockState.DISABLED, model.lockState.first())
        model.onEvent(SettingsEvent.SelectionModeChanged(SelectionMode.MULTIPLE)).await()
        model.onEvent(SettingsEvent.DisplayStyleChanged(DisplayStyle.GRID)).await()
        model.onEvent(SettingsEvent.SavePinToggled(true)).await()
        model.onEvent(SettingsEvent.BiometricUnlockToggled(true)).await()
        val again = SettingsViewModel(context, KeyConfig(context))
        assertEquals(listOf(SelectionMode.MULTIPLE, DisplayStyle.GRID, true, LockState.ENABLED),
            listOf(again.selectionMode.first(), again.displayStyle.first(), again.savePin.first(), again.lockState.first()))
    }

    @Test
    fun biometricUnlockStaysOffWithoutBiometricHardware() = runBlocking {
        biometrics().setCanAuthenticate(false)
        val model = SettingsViewModel(context, KeyConfig(context))
        model.onEvent(SettingsEvent.BiometricUnlockToggled(true)).await()
        assertEquals(LockState.NOT_AVAILABLE, model.lockState.first())
        biometrics().setCanAuthenticate(true)
        assertEquals(LockState.DISABLED, model.lockState.first())
    }
}
