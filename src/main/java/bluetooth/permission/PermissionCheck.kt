/*
 * A FlowCollector whose reaction to each emitted value is picked by the integer kind that each
 * constructor fixes. The three untyped slots context, operation and value hold different
 * collaborators per kind and are cast back inside emit. Depending on the kind, a value may choose
 * one of two callbacks, update start and latest state, be replaced by a query result, be dropped
 * until a predicate first fails, be emitted in a given context, or set a boolean state. Any other
 * kind runs the BLUETOOTH_CONNECT path.
 */
package bluetooth.permission

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class PermissionCheck : FlowCollector<Any?> {
    /**
     * The constructor must fill the other three slots to match this kind, or the casts in emit
     * throw ClassCastException.
     */
    val kind: Int
    val context: Any?
    val operation: Any?
    val value: Any?

    constructor(
        startState: U.e0_2,
        latestState: U.e0_2,
        offset: u.c_2
    ) {
        // Kind 1: the start state goes into context, the latest state into operation and offset
        // into value, which is where branch 1 reads them.
        this.kind = 1
        this.context = startState
        this.operation = latestState
        this.value = offset
    }

    /**
     * Reached from emit only for kinds outside 0 to 5, so only the four-argument constructor sets
     * it up. When m0.f.l returns true, the callback in context runs to completion before the scope
     * in operation is cancelled.
     */
    suspend fun checkBluetoothConnect(unit: Unit) {
        val appContext = this.value as Context
        if (m0.f.l(appContext, "android.permission.BLUETOOTH_CONNECT")) {
            (this.context as suspend () -> Unit).invoke()
            (this.operation as CoroutineScope).cancel()
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val target = this.value as U1.h_2
                // True invokes the function held in context's state, false the one in operation's,
                // and both receive the same target.
                if (value as Boolean) {
                    ((this.context as U.e0_2).value as (Any?) -> Unit).invoke(target)
                } else {
                    ((this.operation as U.e0_2).value as (Any?) -> Unit).invoke(target)
                }
            }

            1 -> {
                val event = value as b.a_2
                val startState = this.context as U.e0_2
                // The first event is kept as the start and never replaced, while the latest state
                // is overwritten on every event.
                if (startState.value == null) {
                    startState.value = event
                }
                (this.operation as U.e0_2).value = event
                val progress = event.c
                // The method e receives one minus this result, so a result of 0.25 passes 0.75.
                val eased = S.r_2.a.a(progress)
                (this.value as u.c_2).e(1 - eased)
            }

            2 -> {
                val downstream = this.value as FlowCollector<Any?>
                // The incoming value is ignored, and each emission forwards a freshly computed
                // result downstream.
                val result = V1.w_2.J(this.operation as app.coroutine.RoomQueryBlock, this.context as X1.t_2, true, false)
                downstream.emit(result)
            }

            // Drops values until the predicate first fails, then forwards everything
            3 -> {
                // This flag is shared across emits and never reset. For example, with predicate x
                // < 3, the values 1, 2, 5, 1 drop 1 and 2 but forward 5 and 1.
                val matched = this.value as Ref.BooleanRef
                if (matched.element) {
                    (this.context as FlowCollector<Any?>).emit(value)
                    return
                }
                if ((this.operation as suspend (Any?) -> Boolean).invoke(value)) {
                    return
                }
                matched.element = true
                (this.context as FlowCollector<Any?>).emit(value)
            }

            // Emits downstream in the given context without redispatching
            4 -> {
                j3.c_2.b(
                    this.value as CoroutineContext,
                    value,
                    this.context,
                    this.operation as suspend (Any?) -> Unit
                )
            }

            5 -> {
                // A false input always stores false. A true input stores the predicate's answer
                // for source.a.g() and source.d.value.
                val source = this.operation as u.q0_2
                (this.value as U.s0_2).value =
                    if (value as Boolean) ((this.context as U.e0_2).value as (Any?, Any?) -> Any?).invoke(
                        source.a.g(),
                        source.d.value
                    ) as Boolean
                    else false
            }

            else -> checkBluetoothConnect(value as Unit)

        }
    }

    constructor(result: U.s0_2, source: u.q0_2, predicate: U.e0_2) {
        this.kind = 5
        this.value = result
        this.operation = source
        this.context = predicate
    }

    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) {
        this.kind = 3
        this.value = matched
        this.context = downstream
        this.operation = predicate
    }

    /**
     * The general constructor is used for kinds 0 and 2 and for the permission path, where the
     * caller supplies the kind directly.
     */
    constructor(value: Any?, context: Any?, operation: Any?, kind: Int) {
        this.kind = kind
        this.value = value
        this.context = context
        this.operation = operation
    }

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        this.kind = 4
        this.value = emitContext
        // The context is derived once here, not on every emit, and downstream is wrapped as a
        // suspend lambda for j3.c_2.b.
        this.context = k3.a_2.l(emitContext)
        val emitDownstream: suspend (Any?) -> Unit = { item -> downstream.emit(item) }
        this.operation = emitDownstream
    }

}
