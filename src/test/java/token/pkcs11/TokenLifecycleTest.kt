/*
 * A Robolectric test that follows a software token from a TokenSession into a TokenManager, then
 * through removal and reinsertion. The test starts the session by hand, polls until the module
 * initializes and the manager is registered, and reads the first token's serial and model. A
 * listener records presence changes, so after removeToken the test waits for a false entry. It
 * then checks that awaitToken blocks until insertToken brings a token with the software token's
 * current id.
 */
package token.pkcs11

import androidx.activity.ComponentActivity
import android.app.Application
import android.os.Looper
import app.token.TokenListener
import app.token.TokenState
import app.token.TokenManager
import app.token.model.NamedInterfaceModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import dispatch.DispatcherHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11AttributeFactory
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Exception
import ru.ralvitor.pkcs11wrapper.main.Pkcs11HighLevelFactory
import ru.ralvitor.pkcs11wrapper.soft.SoftToken

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenLifecycleTest {
    /**
     * Each round idles the main looper so that posted main-thread work runs, then sleeps 10 ms.
     * check throws IllegalStateException once 10 seconds have passed.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A Pkcs11Exception from getSlotList counts as not yet initialized, since the module starts
     * from onStart rather than here.
     */
    private fun initialized(module: TokenModule) =
        try { module.getSlotList(false); true } catch (e: Pkcs11Exception) { false }

    @Test
    fun tokensReachManager() {
        Pkcs11Dispatcher.dispatcher.set(DispatcherHolder(Dispatchers.IO.limitedParallelism(1)))
        val api = SoftToken()
        val module = TokenModule(api, Pkcs11HighLevelFactory(), Pkcs11AttributeFactory())
        val manager = TokenManager()
        val session = TokenSession(module).also { it.listeners.add(manager) }
        // The owner's start (MainActivityTest starts the module through MainActivity's lifecycle).
        session.onStart(Robolectric.buildActivity(ComponentActivity::class.java).get())
        // Both conditions are needed: module initialization alone does not show that the manager
        // has registered itself.
        until("token in manager") { initialized(module) && manager.registry.items.contains(manager) }
        val first = runBlocking { manager.awaitToken() }
        assertEquals("43981", runBlocking { first.token.withToken() })
        // The token's model, read by SuspendLambda's case 18 through TokenSuspendLambda kind 4 (the vendor token-info object).
        val model = first.details as NamedInterfaceModel
        assertEquals("Software token" to 0, model.name to model.variant)

        // A removed token leaves the manager; awaitToken then waits for the next one the slot brings.
        val seen = CopyOnWriteArrayList<Boolean>()
        manager.listeners.add(object : TokenListener {
            override suspend fun onTokenStateChanged(state: TokenState) {
                seen.add(state.reader.isTokenPresent)
            }
        })
        api.removeToken()
        until("removal heard") { seen.contains(false) }
        // awaitToken runs on an IO scope so that this thread can keep sleeping and pumping. After
        // 200 ms it must still be pending, because no token is present.
        val waiting = CoroutineScope(Dispatchers.IO).async { manager.awaitToken() }
        Thread.sleep(200)
        assertFalse(waiting.isCompleted)
        api.insertToken()
        until("token brought by the slot") { waiting.isCompleted }
        val next = runBlocking { waiting.await() }
        // Matching tokenId against currentToken shows that the awaited token is the reinserted
        // one.
        assertEquals(api.currentToken().tokenId, next.token.tokenId)
    }
}
