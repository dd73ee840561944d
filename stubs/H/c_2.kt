/*
 * Stand-in: an R8-merged class of coroutine lambdas, one body per kind. Kind 9 is Room's InvalidationTracker flow
 * block (Room works on the framework's SQLite itself, see X1.t_2): it sends the observed tables' names once, then again
 * after each write to one of them. Kind 13 is the app's own: the main page's view model (PasskeyViewModel) fills its
 * selected passkey from the stored passkey that a get request names. Kind 3 is the app's own too: on the PKCS#11
 * dispatcher, a module listener hears of each token already in its slot (SuspendLambda case 21).
 */
package H

import X1.I_2
import app.actions.ActionType
import app.attest.PublicKeyHolder
import app.passkeys.Passkey
import app.passkeys.PasskeyViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class c_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    constructor(a: Any?, b: Any?, completion: Continuation<*>?, kind: Int) : this(a, b, null, completion, kind)

    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run(receiver) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(receiver: Any?) {
        when (kind) {
            9 -> {
                val collector = receiver as FlowCollector<Set<String>>
                val names = (c as Array<String>).toSet()
                collector.emit(names)
                (a as I_2).invalidated.collect { tables -> if (tables.any { it in names }) collector.emit(names) }
            }
            3 -> {
                val listener = b as modules.ModuleListener
                for (slot in (a as ru.ralvitor.pkcs11wrapper.main.Pkcs11Module).getSlotList(true)) {
                    listener.onTokenStateChanged(slots.SlotEvent(slot, slot.slotInfo, false))
                }
            }
            13 -> {
                val holder = a as PublicKeyHolder
                val viewModel = b as PasskeyViewModel
                val stored = viewModel.repository.fetchCredential(holder.publicKey) ?: return
                viewModel.selectedPasskey.j(
                    null,
                    Passkey(stored.keyInfo.relyingPartyId, stored.keyInfo.userName, holder.publicKey, ActionType.GET_PASSKEY, false, 40),
                )
            }
            else -> throw IllegalStateException("H.c_2 kind $kind")
        }
    }
}
