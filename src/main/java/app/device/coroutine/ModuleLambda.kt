package app.device.coroutine

import app.common.EventHistory
import app.token.TokenListener
import f3.G_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module
import slots.SlotEvent
import slots.SlotEventWatcher
import kotlin.coroutines.Continuation

/** Kind 5: watches the module's slot events and passes each on to every listener in the registry, until cancelled. */
class ModuleLambda(val registry: EventHistory, val module: Pkcs11Module, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = Channel<SlotEvent>(Channel.UNLIMITED)
        scope.launch(G_2.b) { SlotEventWatcher(module, events).watch() }
        for (event in events) {
            for (listener in registry.items) (listener as TokenListener).onTokenStateChanged(event)
        }
    }
}
