package token.pkcs11

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.token.TokenListener
import app.token.TokenState
import app.token2.TokenManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import dispatch.DispatcherHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import model.TokenDetails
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
    class Host : Activity(), LifecycleOwner {
        var changing = false
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
        override fun isChangingConfigurations() = changing
    }

    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun initialized(module: TokenModule) =
        try { module.getSlotList(false); true } catch (e: Pkcs11Exception) { false }

    @Test
    fun moduleFollowsActivityAndTokensReachManager() {
        Pkcs11Dispatcher.dispatcher.set(DispatcherHolder(Dispatchers.IO.limitedParallelism(1)))
        val api = SoftToken()
        val module = TokenModule(api, Pkcs11HighLevelFactory(), Pkcs11AttributeFactory())
        val manager = TokenManager()
        val session = TokenSession(module)
        session.listeners.add(manager)
        val host = Robolectric.buildActivity(Host::class.java).create().get()

        session.onStart(host)
        until("token in manager") { initialized(module) && manager.registry.items.contains(manager) }
        val first = runBlocking { manager.awaitToken() }
        assertEquals("43981", runBlocking { first.token.withToken() })
        val details = first.details as TokenDetails
        assertEquals("Passkeys", details.label)
        assertEquals("1.0", details.firmwareVersion)
        assertTrue(details.freeMemory in 1 until details.totalMemory)

        // A removed token leaves the manager; awaitToken then waits for the next one the slot brings.
        val seen = CopyOnWriteArrayList<Boolean>()
        manager.listeners.add(object : TokenListener {
            override suspend fun onTokenStateChanged(state: TokenState) {
                seen.add(state.reader.isTokenPresent)
            }
        })
        api.removeToken()
        until("removal heard") { seen.contains(false) }
        val waiting = CoroutineScope(Dispatchers.IO).async { manager.awaitToken() }
        Thread.sleep(200)
        assertFalse(waiting.isCompleted)
        api.insertToken()
        until("token brought by the slot") { waiting.isCompleted }
        val next = runBlocking { waiting.await() }
        assertEquals(api.currentToken().tokenId, next.token.tokenId)

        host.changing = true
        session.onStop(host)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(initialized(module))
        host.changing = false
        session.onStop(host)
        until("module finalized") { !initialized(module) }
        session.onStart(host)
        until("module initialized again") { initialized(module) }
    }
}
