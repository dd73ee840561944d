/*
 * watch loops while its coroutine is active: it waits on the module for a slot and sends each one
 * on as a SlotEvent with flag false.
 */
package slots

import android.util.Log
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import ru.ralvitor.pkcs11wrapper.main.IPkcs11Module
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Exception

/** Waits for the module's slot events and sends them on; errors are logged and waiting goes on. */
class SlotEventWatcher(val module: IPkcs11Module, val slotEvents: SendChannel<SlotEvent>) {
    suspend fun watch() {
        while (currentCoroutineContext().isActive) {
            try {
                // A null slot sends nothing, and the loop goes round again.
                val slot = module.waitForSlotEvent(false) ?: continue
                // send suspends while the channel has no room, so a slow receiver delays the next
                // wait. A CancellationException is not caught below, so it leaves the loop.
                slotEvents.send(SlotEvent(slot, slot.slotInfo, false))
            } catch (e: Pkcs11Exception) {
                // An exception raised after cancellation ends watch without logging. Otherwise the
                // error is logged and the wait starts again.
                if (!currentCoroutineContext().isActive) return
                Log.println(Log.ERROR, SlotEventWatcher::class.simpleName ?: "ru.ralvitor.pass",
                    "Error while waiting for slot event\n" + Log.getStackTraceString(e))
            }
        }
    }
}
