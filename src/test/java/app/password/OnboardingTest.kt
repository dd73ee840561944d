/*
 * Tests OnboardingViewModel as built from the app's Koin modules. Proceeding through the pages
 * completes onboarding, and which navigation event fires depends on whether a master password hash
 * is stored. arrives idles the main looper and briefly waits for a flow's first value, repeating
 * until one comes.
 */
package app.password

import android.app.Application
import android.os.Looper
import app.datastore.dataStore
import app.di.appModules
import app.onboarding.OnboardingViewModel
import app.token.auth.MasterPasswordStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PreferenceKeys

/** Onboarding: proceeding past the last page completes it; it leads to creating a master password, or with one to the main page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val koin = koinApplication { modules(appModules(context)) }.koin

    @After
    fun close() = koin.close()

    /**
     * Makes up to 200 tries, each idling the looper and then waiting 10 ms for a first value; a
     * null result means nothing arrived.
     */
    private fun arrives(flow: Flow<Unit>): Unit? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { withTimeoutOrNull(10) { flow.first() } }?.let { return it }
        }
        return null
    }

    @Test
    fun completesToPasswordCreationOrToMainPage() {
        val first = koin.get<OnboardingViewModel>()
        // Three proceeds reach page 3. With no hash stored, completion asks to create a password
        // and records onboardingDoneKey as true.
        repeat(3) { first.onProceedButtonClicked() }
        assertEquals(3, first.uiState.value!!.page)
        assertNotNull(arrives(first.navigateToPassword))
        assertEquals(true, runBlocking { context.dataStore.data.first()[PreferenceKeys.onboardingDoneKey] })

        // With a hash written, a second view model's completion leads to the main page instead.
        runBlocking { koin.get<MasterPasswordStore>().writePinHash(byteArrayOf(1)) }
        val second = koin.get<OnboardingViewModel>()
        second.completeOnboarding()
        assertNotNull(arrives(second.navigateToMain))
    }
}
