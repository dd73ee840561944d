/*
 * Composes UiComponents.NavigationHost inside a real ComponentActivity and walks its routes,
 * checking where each navigation lands. Some routes open a nested start destination, so the route
 * shown can differ from the one navigated to. The @After step gives the composer empty content,
 * cancels its scope, closes the global Koin and clears its holder.
 */
package app.nav

import android.os.Looper
import androidx.activity.ComponentActivity
import app.di.GlobalHolder
import app.password.UiComponents
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** UiComponents.NavigationHost composes each route's screen over the view model the app's Koin builds for it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ru.ralvitor.rtpcscbridge", "app.di"])
class NavHostComposeTest {
    private lateinit var composer: runtime.GroupComposer

    @After
    fun stopKoin() {
        // The composer stays live for the sandbox's later tests: it is left with nothing to compose.
        composer.setContent { _, _ -> Unit }
        // Cancelling the scope stops the composer's remaining coroutines once its content is
        // empty.
        composer.scope.cancel()
        GlobalHolder.koin!!.real.close()
        GlobalHolder.koin = null
    }

    @Test
    fun composesEachRoute() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = navigation.AppNavController()
        val callbacks = PublicKeyCredentialActivityCallbacks(app.token.ActivityFinishCallback { }, callbacks.ResultIntentCallback { })
        composer = activitycompose.ContentSetter.setContent(activity, composable.ComposableLambda(1, { c: Any?, _: Any? ->
            UiComponents.NavigationHost(nav, null, callbacks, functions.NoArgAction { Unit }, c as U.r_2, 0)
        }, true))
        val looper = shadowOf(Looper.getMainLooper())
        // Each pair is the route navigated to and the route then shown. tokens and settings open
        // their nested start routes, tokens/tokensScreen and settings/main.
        for ((route, shown) in listOf("onboarding" to "onboarding", "tokens" to "tokens/tokensScreen", "settings" to "settings/main",
                "settings/masterPassword" to "settings/masterPassword", "createMasterPassword" to "createMasterPassword", "about" to "about",
                "masterPasswordBottomSheet" to "masterPasswordBottomSheet")) {
            nav.navigate(route, null)
            // A navigation settles only after the main looper runs its queued work.
            looper.idle()
            assertEquals(shown, nav.currentBackStackEntry!!.e.j)
        }
        // These are the same three callback calls the graph test makes; here, in the composed
        // host, they must end on the interaction sheet.
        NavCallback(nav, 6).invoke()
        NavigateAction(nav, 5).invoke("43981")
        NavCallback(nav, 14).invoke()
        looper.idle()
        assertEquals("tokenInteraction", nav.currentBackStackEntry!!.e.j)
    }
}
