/*
 * Binds a PKCS#11 module to an Android lifecycle. onStart and onStop push start and stop events
 * into a state machine built from SessionSetup. The Pkcs11Lifecycle callbacks initialize or
 * finalize the module on G_2.b, register or clear the shared module session, and notify every
 * TokenManager listener in turn. Events sent from state actions go through an unbounded channel,
 * and a single coroutine in MainScope delivers them to the machine in channel order.
 */
package token.pkcs11

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import f3.G_2
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.token.TokenManager
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module
import pkcs11.Pkcs11Lifecycle
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11InitializeArgs
import ru.nsk.kstatemachine.statemachine.StateMachine as T_2
import setup.SessionSetup
import t5.N
import t5.U_2

class TokenSession(@JvmField val module: Pkcs11Module) : DefaultLifecycleObserver, Pkcs11Lifecycle {

    override val scope = MainScope()
    /**
     * Because the channel is unlimited, send never suspends for lack of capacity.
     */
    val events = Channel<Event>(Channel.UNLIMITED)
    val listeners = CopyOnWriteArraySet<TokenManager>()
    val machine: T_2 = N.a(
        U_2(N(), TokenSession::class.simpleName, 1, SessionSetup(this, null, 3), null)
    ) as T_2

    init {
        // Feeds queued events into the state machine one by one
        scope.launch {
            // With a single consumer, the machine handles one queued event at a time until the
            // channel closes or the scope is cancelled.
            for (event in events) m5.b_2.x(machine, event)
        }
    }

    override suspend fun shutdownListeners() {
        for (listener in listeners) {
            coroutineScope { listener.quit() }
        }
        SessionHolder::class.qualifiedName
        // getAndSet clears the holder atomically, so only one caller gets the old session to end.
        // The module is finalized only after every listener has quit.
        SessionHolder.current.getAndSet(null)?.end()
        withContext(G_2.b) { module.finalizeModule() }
    }

    override suspend fun initListeners() {
        // The module is initialized before a session is registered and before any listener
        // receives it. compareAndSet keeps an existing session.
        withContext(G_2.b) { module.initializeModule(Pkcs11InitializeArgs.Builder().setOsLockingOk(true).build()) }
        SessionHolder::class.qualifiedName
        if (!SessionHolder.current.compareAndSet(null, ModuleSessionScope())) {
            SessionHolder::class.qualifiedName
        }
        for (listener in listeners) {
            coroutineScope { listener.listen(module) }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        m5.b_2.x(machine, StartEvent)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Configuration changes such as rotation do not stop the session. The owner must be an
        // Activity, or the cast throws.
        if (!(owner as Activity).isChangingConfigurations)
            m5.b_2.x(machine, StopEvent)
    }
}
