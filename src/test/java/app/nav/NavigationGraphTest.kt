/*
 * Builds the app's navigation graph without composing anything. NavHostBuilder fills a graph
 * rooted at mainPage, and that graph is set on a plain NavController. The tests read the back
 * stack's routes to check which destinations are sheets, what arguments the long-press and sheet
 * callbacks store, and where each onboarding callback leads.
 */
package app.nav

import app.interaction.BasicInteractionArguments
import app.password.UiComponents
import navigation.NavController
import navigation.NavGraphBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The graph NavHostBuilder builds, and the moves a token's long press and onboarding make on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationGraphTest {
    /**
     * The graph is set at construction, so each test starts on the graph's start destination.
     */
    private val nav = NavController().apply {
        val root = U1.w_2(null, "mainPage")
        NavHostBuilder(this, null, null, functions.NoArgAction { Unit }, 0).invoke(NavGraphBuilder(root))
        setGraph(root)
    }

    private fun route() = nav.currentBackStackEntry!!.e.j
    private fun routes() = nav.backStack.map { it.e.j }

    @Test
    fun graphHoldsTheRoutesWithTheirSheets() {
        // The initial stack holds an entry with no route, then mainPage, then mainPage's start
        // destination.
        assertEquals(listOf(null, "mainPage", "mainPage/start"), routes())
        val sheets = listOf("tokens/tokenActions", "masterPasswordBottomSheet", "tokenInteraction")
        for (route in listOf("mainPage/start", "tokens/tokensScreen", "settings/main", "settings/masterPassword", "createMasterPassword",
                "onboarding", "about") + sheets) {
            // The route is the assertion message, and only the three routes in sheets may be
            // marked as sheets.
            assertEquals(route, route in sheets, nav.h().find(route)!!.sheet)
        }
    }

    @Test
    fun argumentsAreStoredForTheSheetsTheyOpen() {
        // These calls open the token-actions sheet with the serial stored as its argument, and
        // then the interaction sheet with basic arguments.
        NavCallback(nav, 6).invoke()
        NavigateAction(nav, 5).invoke("43981")
        assertEquals("tokens/tokenActions", route())
        assertEquals("43981", UiComponents.getNavArgument(nav, TokenSerialKey.KEY))
        NavCallback(nav, 14).invoke()
        assertEquals("tokenInteraction", route())
        assertTrue(UiComponents.getNavArgument(nav, InteractionArgsKey.KEY) is BasicInteractionArguments)
    }

    @Test
    fun onboardingLeadsToTheMainPageOrToCreatingAMasterPassword() {
        nav.navigate("onboarding", null)
        // One onboarding callback returns to the starting stack; the other goes on to creating a
        // master password.
        NavCallback(nav, 2).invoke()
        assertEquals(listOf(null, "mainPage", "mainPage/start"), routes())
        nav.navigate("onboarding", null)
        NavCallback(nav, 3).invoke()
        assertEquals("createMasterPassword", route())
    }
}
