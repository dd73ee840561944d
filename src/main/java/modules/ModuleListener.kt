package modules

import app.common.EventHistory
import app.device.coroutine.ModuleLambda
import app.token.TokenListener
import kotlinx.coroutines.coroutineScope
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module
import slots.SlotEvent
import token.pkcs11.dispatch

/** A token listener that joins its registry; every listener in the registry hears the module's slot events. */
interface ModuleListener : TokenListener {
    val registry: EventHistory
}

/** Reports the tokens already in their slots (to the registry's listeners too), joins the registry, then passes on each slot event until cancelled. */
suspend fun ModuleListener.listenTo(module: Pkcs11Module) = coroutineScope {
    val present = dispatch { module.getSlotList(true).map { SlotEvent(it, it.slotInfo, false) } }
    for (event in present) onTokenStateChanged(event)
    // The registry's listeners hear them too, so an awaitToken that began before the module started gets its token.
    for (event in present) for (listener in registry.items) if (listener !== this@listenTo) (listener as TokenListener).onTokenStateChanged(event)
    registry.items.add(this@listenTo)
    ModuleLambda(registry, module, null, 5)(this)
}
