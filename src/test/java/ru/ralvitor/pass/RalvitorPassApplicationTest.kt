/*
 * Checks what RalvitorPassApplication.onCreate leaves behind when Robolectric starts it as the
 * manifest's application. That covers the Koin container in GlobalHolder, singletons wired to each
 * other, the token dispatcher, the transport attachment and the startup lifecycle observer. A
 * second onCreate must fail because Koin is already running.
 */
package ru.ralvitor.pass

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.GlobalHolder
import app.token.TokenManager
import appstate.AppLifecycleObserver
import jvmsupport.ClassRefs
import koinerrors.KoinAlreadyStartedException
import lazyinit.LazyValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.ralvitor.pass.database.Database_Impl
import ru.ralvitor.pass.database.Database
import ru.ralvitor.rtpcscbridge.RtPcscBridge
import token.pkcs11.Pkcs11Dispatcher
import token.pkcs11.TokenSession

/**
 * The start under the manifest's application: Koin once, the transport attached, the token parts linked. Its own
 * instrumentation config gives it a sandbox of its own, so the process-wide state it leaves meets no other test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ru.ralvitor.rtpcscbridge", "app.di"])
class RalvitorPassApplicationTest {
    @After
    fun stopKoin() {
        // Closes the container the application started and clears the holder, so nothing later in
        // this sandbox reuses it.
        GlobalHolder.koin?.real?.close()
        GlobalHolder.koin = null
    }

    @Test
    fun startsKoinOnceAndLinksTheParts() {
        val app = RuntimeEnvironment.getApplication() as RalvitorPassApplication
        val koin = GlobalHolder.koin!!
        // Resolves an instance by class through ClassRefs.
        fun get(type: Class<*>) = koin.get(ClassRefs.of(type), null)
        val manager = get(TokenManager::class.java)
        // TokenManager resolves to the same instance each time, and the token session lists that
        // instance as a listener.
        assertSame(manager, get(TokenManager::class.java))
        assertTrue((get(TokenSession::class.java) as TokenSession).listeners.contains(manager))
        assertTrue(get(Database::class.java) is Database_Impl)
        assertTrue(Pkcs11Dispatcher.dispatcher.get() != null)
        // attachToLifecycle returns false for the application here, after onCreate has already
        // run.
        assertFalse(RtPcscBridge.getTransportExtension().attachToLifecycle(app))
        val observer = (app.startupLazy as LazyValue<*>).value as AppLifecycleObserver
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = process.observerCount
        // Removing the startup observer lowers the process lifecycle's count by one, which shows
        // that onCreate had registered it.
        process.removeObserver(observer)
        assertEquals(observers - 1, process.observerCount)
        // A second onCreate fails because Koin is already started, with the message checked below.
        val error = assertThrows(KoinAlreadyStartedException::class.java) { app.onCreate() }
        assertEquals("A Koin Application has already been started", error.message)
    }
}
