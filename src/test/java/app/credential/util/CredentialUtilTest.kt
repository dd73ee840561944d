/*
 * Checks how isAvailableSuspend and isEnabledSuspend respond to two inputs: whether the shadowed
 * BiometricManager reports it can authenticate, and the LockState stored through KeyConfig. The
 * DataStore is cleared first so that no earlier stored state decides the result. Three
 * combinations are then asserted in order.
 */
package app.credential.util

import android.app.Application
import android.hardware.biometrics.BiometricManager
import androidx.datastore.preferences.core.edit
import app.config.KeyConfig
import app.datastore.dataStore
import app.lock.LockState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The login session's quick-access checks: biometric unlock available (hardware present), and enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredentialUtilTest {
    @Test
    fun quickAccessIsAvailableWithBiometricHardwareAndEnabledOnlyWhenSwitchedOn() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.dataStore.edit { it.clear() }
        val config = KeyConfig(context)
        val biometrics = Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java))
        config.setState(LockState.ENABLED)
        // Without biometrics both checks report false even though the lock state is ENABLED, so
        // being enabled also depends on availability.
        biometrics.setCanAuthenticate(false)
        assertEquals(listOf(false, false), listOf(isAvailableSuspend(config), isEnabledSuspend(config)))
        biometrics.setCanAuthenticate(true)
        assertEquals(listOf(true, true), listOf(isAvailableSuspend(config), isEnabledSuspend(config)))
        // Turning the lock state off leaves availability true but enabled false, so availability
        // follows the hardware alone.
        config.setState(LockState.DISABLED)
        assertEquals(listOf(true, false), listOf(isAvailableSuspend(config), isEnabledSuspend(config)))
    }
}
