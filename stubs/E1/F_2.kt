/*
 * Stand-in: DataStore core's DataStoreImpl under its minified name, on a served DataStore: c is its write actor's step
 * (handleUpdate): the update's transform runs through the store and its answer, or failure, goes to the update's ack.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package E1

import androidx.datastore.core.DataStore
import androidx.datastore.core.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.completeWith

class F_2(val store: DataStore<Any?>) {
    companion object {
        @JvmStatic
        fun c(impl: F_2, update: Message.Update<*>, continuation: Continuation<Any?>): Any? {
            val step: suspend () -> Unit = {
                val message = update as Message.Update<Any?>
                message.ack.completeWith(runCatching { impl.store.updateData(message.transform) })
            }
            return step.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
