/*
 * Composes ComposeUtils.MainNavigation in a real ComponentActivity over a token whose one
 * credential was written through PasskeyRepository. It checks that deleting a selected passkey
 * from the start screen moves navigation to the interaction sheet with that passkey's id. The view
 * model comes from the start entry's ViewModelStore, so the test drives the instance the screen
 * uses. The global Koin is closed and its holder cleared after the test.
 */
package app.password

import android.os.Looper
import activitycompose.ContentSetter
import androidkeystore.AndroidKeyStoreProvider
import androidx.activity.ComponentActivity
import app.di.GlobalHolder
import app.interaction.PasskeysInteractionArguments
import app.model.InteractionAction
import app.nav.InteractionArgsKey
import app.nav.PublicKeyCredentialActivityCallbacks
import app.passkeys.DeleteSelectedEvent
import app.passkeys.PasskeyViewModel
import app.passkeys.TokenPasskeys
import app.passkeys.TokenSelectedEvent
import app.token.ActivityFinishCallback
import bluetooth.permission.PermissionState
import callbacks.ResultIntentCallback
import com.google.protobuf.ByteString
import kotlinx.coroutines.runBlocking
import navigation.AppNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import passkey.sources.PasskeyRepository
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module

/** The main navigation composes the start screen over the main page's view model, whose actions go to the token-interaction sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ru.ralvitor.rtpcscbridge", "app.di"])
class MainNavigationTest {
    private val koin = GlobalHolder.koin!!.real

    @After
    fun stopKoin() {
        koin.close()
        GlobalHolder.koin = null
    }

    @Test
    fun startScreenHandsTheSelectedPasskeysToTheInteractionSheet() {
        AndroidKeyStoreProvider.install()
        // Initializing the module and reading the only slot's token info gives the token info that
        // the credential row is filed under.
        val info = koin.get<Pkcs11Module>().apply { initializeModule(null) }.getSlotList(true).single().token.tokenInfo
        val key = KeyInfo.newBuilder().setRpId("github.com").setUserDisplayName("alice").setUserId(ByteString.EMPTY)
            .setCredentialId(ByteString.copyFrom(byteArrayOf(7))).build()
        // The row is written before composition starts.
        runBlocking { koin.get<PasskeyRepository>().syncCredentials(info, listOf(key)) }
        val callbacks = PublicKeyCredentialActivityCallbacks(object : ActivityFinishCallback {
            override fun invoke() {}
        }, object : ResultIntentCallback {
            override fun invoke(p1: android.content.Intent) {}
        })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = AppNavController()
        ContentSetter.setContent(activity, composable.ComposableLambda(0, functions.Function2 { composer, _ ->
            ComposeUtils.MainNavigation(PermissionState(), nav, null, callbacks, composer as U.r_2, 0)
        }, true))
        // Composition lands directly on the start destination.
        assertEquals("mainPage/start", nav.currentBackStackEntry!!.e.j)

        val store = nav.currentBackStackEntry!!.viewModelStore
        // single() fails unless exactly one PasskeyViewModel lives in the entry's store.
        val vm = store.keys().map { store[it] }.filterIsInstance<PasskeyViewModel>().single()
        var tokens = emptyList<TokenPasskeys>()
        // Polls up to 200 times, about two seconds. return@repeat only ends the current iteration,
        // so once the list fills, the remaining iterations still idle the looper but skip the
        // sleep.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            tokens = vm.tokenPasskeys.value as List<TokenPasskeys>
            if (tokens.isNotEmpty()) return@repeat
            Thread.sleep(10)
        }
        // Selecting and then deleting hands the action to navigation, which opens the interaction
        // sheet.
        vm.onEvent(TokenSelectedEvent(tokens.single(), tokens.single().passkeys.single() as app.passkeys.Passkey))
        vm.onEvent(DeleteSelectedEvent)
        assertEquals("tokenInteraction", nav.currentBackStackEntry!!.e.j)
        val arguments = UiComponents.getNavArgument(nav, InteractionArgsKey.KEY) as PasskeysInteractionArguments
        assertEquals(InteractionAction.DELETE_PASSKEY, arguments.action)
        // The single id is the credential id byte 7 set above.
        assertEquals(listOf(7.toByte()), arguments.passkeyIds.map { (it as ByteArray).single() })
    }
}
