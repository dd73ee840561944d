// DataStore's Data and Message.Update and kotlinx's CancellableContinuationImpl are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package coroutines

import A.o_2
import A.w_2
import A.y_2
import B.O
import C.a_2
import app.coroutines.SheetSuspendLambda
import C.j
import C.k_2
import E1.F_2
import E1.z_2
import androidx.datastore.core.Data
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.Message
import F.e0_2
import F.n_2
import F0.A0_2
import F0.G0
import F0.S_2
import F0.Z0_2
import F0.x0_2
import H.p_2
import H.q_2
import J.J_2
import J.u_2
import U.B0_2
import U.m0_2
import U.s0_2
import U0.C_2
import X1.I_2
import Z1.s_2
import android.util.Log
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import i3.H_2
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import keys.KeyInfoUtils
import model.TokenDetails
import modules.ModuleListener
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11SlotInfo
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo
import ru.ralvitor.pkcs11wrapper.main.IPkcs11Module
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Exception
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Token
import ru.ralvitor.pkcs11wrapper.ralvitor.datatype.TokenInfoExtended
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token
import slots.SlotEvent
import slots.SlotEventWatcher
import token.pkcs11.Pkcs11Dispatcher
import tokens.TokenEvent
import tokens.TokenEventProcessor
import tokens.TokenResetEvent
import tokens.TokenUpdateEvent
import verification.CodeCheckViewModel
import x.u0_2
import y0.D_2
import y0.v_2

// Several suspend lambda bodies share this class; caseIndex selects the one that runs.
class SuspendLambda : L2.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Resumption point of the running body. It is 0 on first entry, and each body sets it to the
     * next state just before any call that may suspend, so the next invokeSuspend re-enters right
     * after that call. Any value a body does not handle makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set once at construction and copied by create. Values 0 to 28 pick the matching body in
     * invokeSuspend, and create turns any other value into body 29, the final branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the body's first input, which for several bodies is the receiver passed to invoke.
     * Bodies also overwrite it to keep a local across a suspension: the open session in body 18,
     * the scope in bodies 16 and 24, the consumer in body 4, and the context element in body 26.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured input, read in invokeSuspend as capture. It never changes after construction, and
     * create passes it on to every new instance.
     */
    @JvmField
    val second: Any?

    constructor(block: Function2<*, *, *>, holder: Data<*>, delegate: Continuation<Any?>?) : super(2, delegate) {
        // Used only for body 2: first is the block to call with the holder's value, and second is
        // the Data holder itself.
        caseIndex = 2
        first = block as L2.i_2
        second = holder
    }

    /**
     * Leaves first null. create fills it with the receiver for the bodies that take one, while
     * bodies 4 and 18 read only second.
     */
    constructor(second: Any?, delegate: Continuation<Any?>?, caseIndex: Int) : super(2, delegate) {
        this.caseIndex = caseIndex
        this.second = second
    }

    /**
     * Used when both inputs are already known; create copies them from the current instance into
     * the new one.
     */
    constructor(first: Any?, second: Any?, delegate: Continuation<Any?>?, caseIndex: Int) : super(2, delegate) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Builds a fresh instance for each start, so its label begins at 0 and no state is shared with
     * this one. Bodies 1, 3, 6, 9, 13, 14, 16, 20, 22, 24 and 26 take value as first; the other
     * bodies copy first and ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val delegate = completion as Continuation<Any?>
        // Each cast matches the type the chosen body reads, so a wrong input type fails here with
        // ClassCastException. Any caseIndex below 0 or above 28 builds body 29.
        val created: SuspendLambda = when (caseIndex) {
            0 -> SuspendLambda(first as j, second as o_2, delegate, 0)
            1 -> {
                val lambda = SuspendLambda(second as List<*>, delegate, 1)
                lambda.first = value
                lambda
            }
            2 -> SuspendLambda((first as L2.i_2) as Function2<*, *, *>, second as Data<*>, delegate)
            3 -> {
                val lambda = SuspendLambda(second as F_2, delegate, 3)
                lambda.first = value
                lambda
            }
            4 -> SuspendLambda(second as A1.b_2, delegate, 4)
            5 -> SuspendLambda(first as v_2, second as J_2, delegate, 5)
            6 -> {
                val lambda = SuspendLambda(second as S_2, delegate, 6)
                lambda.first = value
                lambda
            }
            7 -> SuspendLambda(first as B0_2, second as View, delegate, 7)
            8 -> SuspendLambda(first as i3.S_2<*>, second as A0_2, delegate, 8)
            9 -> {
                val lambda = SuspendLambda(second as G.c_2, delegate, 9)
                lambda.first = value
                lambda
            }
            10 -> SuspendLambda(first as H.d_2, second as p_2, delegate, 10)
            11 -> SuspendLambda(first as Job?, second as H.j, delegate, 11)
            12 -> SuspendLambda(first as q_2, second as H.c_2, delegate, 12)
            13 -> {
                val lambda = SuspendLambda(second as Function1<*, *>, delegate, 13)
                lambda.first = value
                lambda
            }
            14 -> {
                val lambda = SuspendLambda(second as e0_2, delegate, 14)
                lambda.first = value
                lambda
            }
            15 -> SuspendLambda(first as L0.c_2, second as Runnable, delegate, 15)
            16 -> {
                val lambda = SuspendLambda(second as TokenEventProcessor, delegate, 16)
                lambda.first = value
                lambda
            }
            17 -> SuspendLambda(first as TokenEventProcessor, second as TokenEvent, delegate, 17)
            18 -> SuspendLambda(second as Pkcs11Token, delegate, 18)
            19 -> SuspendLambda(first as Pkcs11Session, second as KeyInfo, delegate, 19)
            20 -> {
                val lambda = SuspendLambda(second as P.e_2, delegate, 20)
                lambda.first = value
                lambda
            }
            21 -> SuspendLambda(first as ModuleListener, second as Pkcs11Module, delegate, 21)
            22 -> {
                val lambda = SuspendLambda(second as Q.p_2, delegate, 22)
                lambda.first = value
                lambda
            }
            23 -> SuspendLambda(first as w_2, second as u.j, delegate, 23)
            24 -> {
                val lambda = SuspendLambda(second as SlotEventWatcher, delegate, 24)
                lambda.first = value
                lambda
            }
            25 -> SuspendLambda(first as y.i_2, second as e0.p_2, delegate, 25)
            26 -> {
                val lambda = SuspendLambda(second as z_2, delegate, 26)
                lambda.first = value
                lambda
            }
            27 -> SuspendLambda(first as I_2, second as kotlin.jvm.functions.Function0<*>, delegate, 27)
            28 -> SuspendLambda(first as CodeCheckViewModel, second as String, delegate, 28)
            else -> SuspendLambda(first as Function2<*, *, *>, second as s_2, delegate, 29)
        }
        @Suppress("UNCHECKED_CAST")
        return created as Continuation<Unit>
    }

    /**
     * Starts a body from scratch: create gives a new instance bound to completion and the
     * receiver, and invokeSuspend runs it until it finishes or first suspends. The body runs
     * before the override below, so an exception thrown in that first pass still reaches the
     * caller.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val outcome = (create(receiver, completion as Continuation<*>) as SuspendLambda).invokeSuspend(Result.success(Unit))
        return when (caseIndex) {
            // These bodies never return a value normally.
            6, 8, 10, 11, 12 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * Dispatches on caseIndex, then on label. A body returns COROUTINE_SUSPENDED when a call it
     * makes suspends. The later resume calls this method again with that call's outcome, and the
     * matching label branch passes it to V5.g_2.O before using it.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The raw result as the bodies read it: the value, or the failure wrapped for throwOnFailure.
        val result: Any? = outcome.exceptionOrNull()?.let { app.password.g_2.z(it) } ?: outcome.getOrNull()
        // Value returned by bodies that end without a result of their own.
        val unit: Any = F2.p_2.a
        val capture = second
        val suspended: Any = COROUTINE_SUSPENDED
        when (caseIndex) {
            // Body 0 does work only when node.q is true. It looks up a responder only when
            // node.d.q is also true, with k_2(node) as the fallback when the lookup gives null.
            // With no responder, the body returns at once without suspending.
            0 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val node = first as j
                        if (node.q) {
                            var responder: a_2? = null
                            if (node.d.q) {
                                responder = E0.f.j(node, j.t) as a_2?
                                if (responder == null) {
                                    responder = k_2(node)
                                }
                            }
                            if (responder != null) {
                                val target = E0.f.u(node)
                                val request = capture as o_2
                                label = 1
                                if (responder.x(target, request, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 1 hands the captured list and the initializer receiver to V5.g_2.o and waits on
            // it once; the label 1 branch only passes the outcome through V5.g_2.O.
            1 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val scope = first as InitializerApi<*>
                        val items = capture as List<*>
                        label = 1
                        if (V5.g_2.o(items, scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 2 returns the block's own result. label becomes 1 before the call, so if the
            // block suspends, the label 1 branch returns the resumed value. If the block does not
            // suspend, its value is returned directly.
            2 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val block = first as L2.i_2
                        val value = (capture as Data<*>).value
                        label = 1
                        @Suppress("UNCHECKED_CAST")
                        return (block as Function2<Any?, Any?, Any?>).invoke(value, this)
                    }
                    1 -> {
                        V5.g_2.O(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Body 3 passes the Update message received as first to F_2.c, together with the
            // captured handler, and waits on it once.
            3 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val scope = first as Message.Update<*>
                        val handler = capture as F_2
                        label = 1
                        if (F_2.c(handler, scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 4 drains work for the captured actor. The counter in actor.e must be above zero
            // on entry, or the body throws. Each pass receives one item from actor.h, gives it to
            // the consumer in actor.g, then decrements the counter. Example: a counter of 3 with
            // no other increments gives three passes before the body returns.
            4 -> {
                val actor = capture as A1.b_2
                var consumer: SuspendLambda? = null
                var received: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        if (((actor.e as y_2).e as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                        step = 0
                    }
                    // Resuming after the receive: first still holds the consumer saved before
                    // suspending, and the resumed value is the received item.
                    1 -> {
                        consumer = first as SuspendLambda
                        V5.g_2.O(result)
                        received = result
                        step = 1
                    }
                    2 -> {
                        V5.g_2.O(result)
                        step = 2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Handles one message per pass until the pending counter drops to zero.
                while (true) {
                    when (step) {
                        0 -> {
                            f3.z_2.i((actor.f_2 as CoroutineScope).coroutineContext)
                            consumer = actor.g as SuspendLambda
                            val channel = actor.h as h3.e_2
                            // The consumer is saved in first so that it survives a suspension in
                            // the receive.
                            first = consumer
                            label = 1
                            received = channel.d(this)
                            if (received === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            first = null
                            label = 2
                            if (consumer!!.invoke(received, this) === suspended) {
                                return suspended
                            }
                            step = 2
                        }
                        else -> {
                            // Only a decrement that reaches exactly 0 ends the loop. A higher
                            // count means more items are pending, so the loop goes back to
                            // receiving.
                            if (((actor.e as y_2).e as AtomicInteger).decrementAndGet() == 0) {
                                return unit
                            }
                            step = 0
                        }
                    }
                }
            }
            // Body 5 wraps the captured value in n_2 with 1 and passes it, with the pointer scope
            // taken from first, to u0_2.d, waiting on that once.
            5 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val pointerScope = first as v_2
                        val handler = n_2(capture as J_2, 1)
                        label = 1
                        if (u0_2.d(pointerScope, handler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 6 waits on a cancellable continuation it builds itself. Before the wait it
            // calls slot.e() and stores a new C_2 for the entry in entry.b. The handler registered
            // with invokeOnCancellation receives owner and loader. The body has no normal end:
            // resuming past the wait throws.
            6 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val owner = first as x0_2
                        val loader = capture as S_2
                        first = owner
                        label = 1
                        // initCancellability has to run before the handler is registered and
                        // before getResult. getResult returns COROUTINE_SUSPENDED until the
                        // continuation is resumed.
                        val continuation = CancellableContinuationImpl(V5.g_2.E(this), 1)
                        continuation.initCancellability()
                        val entry = loader.e
                        val slot = entry.a
                        slot.e()
                        val cacheEntry = C_2(entry, slot)
                        entry.b.set(cacheEntry)
                        continuation.invokeOnCancellation(O(9, owner, loader))
                        if (continuation.getResult() === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw NoWhenBranchMatchedException()
            }
            // Body 7 waits on i3.I_2.j for the recomposer. On every exit, normal or failed, it
            // clears the view's tag, but only if Z0_2.b(view) still returns this same recomposer.
            // A tag that already points elsewhere is left in place.
            7 -> {
                val recomposer = first as B0_2
                val view = capture as View
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        try {
                            label = 1
                            val outcome = i3.I_2.j(recomposer.t, E1.n_2(2, null, 1), this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            if (Z0_2.b(view) === recomposer) {
                                view.setTag(2131296317, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            V5.g_2.O(result)
                        } catch (e: Throwable) {
                            if (Z0_2.b(view) === recomposer) {
                                view.setTag(2131296317, null)
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (Z0_2.b(view) === recomposer) {
                    view.setTag(2131296317, null)
                }
                return unit
            }
            // Body 8 collects the flow into an E1.w_2 built around the captured value. A return
            // from the collection makes the body throw, so it ends only by suspending or failing.
            8 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        @Suppress("UNCHECKED_CAST")
                        val flow = first as i3.S_2<Any?>
                        val collector = E1.w_2(1, capture as A0_2)
                        label = 1
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw NoWhenBranchMatchedException()
            }
            // Body 9 runs the handler built from the captured value through awaitEachGesture on
            // the pointer scope taken from the receiver, and waits on that once.
            9 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val pointerScope = first as v_2
                        val handler = G.a_2(capture as G.c_2, null)
                        label = 1
                        if (app.password.PasswordHashAndUiHelpers.awaitEachGesture(pointerScope, handler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 10 first passes U.b0_2(kind, 0) to U.r(context).h, then collects holder.d into
            // an E1.w_2 around the captured value. The label 1 branch falls through to the
            // collection. Label 2 marks that the collection returned, which throws.
            10 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val kind = H.a_2.e
                        label = 1
                        if (U.r(context).h(this, U.b0_2(kind, 0)) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    2 -> {
                        V5.g_2.O(result)
                        throw NoWhenBranchMatchedException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val holder = first as H.d_2
                var events = holder.d
                // The holder's flow is created from i3.I_2.b with DROP_LATEST only when missing,
                // and it is stored back so later runs reuse the same instance.
                if (events == null) {
                    events = i3.I_2.b(2, h3.a_2.DROP_LATEST)
                    holder.d = events
                }
                val collector = E1.w_2(2, capture as p_2)
                label = 2
                H_2.j(events, collector, this)
                return suspended
            }
            // Body 11 waits for the given job through f3.z_2.f when one is present. It then loops
            // forever, writing 1.0f and 0.0f to state.b in turn, with 500L passed to f3.z_2.h
            // between writes. A resume at label 2 follows the 1.0f write, so phase becomes 1 and
            // the next write is 0.0f. Label 3 follows the 0.0f write.
            11 -> {
                val state = capture as H.j
                var phase: Int
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val job = first as Job?
                        if (job != null) {
                            label = 1
                            if (f3.z_2.f(job, this) === suspended) {
                                return suspended
                            }
                        }
                        phase = 0
                    }
                    1 -> {
                        V5.g_2.O(result)
                        phase = 0
                    }
                    2 -> {
                        try {
                            V5.g_2.O(result)
                            phase = 1
                        } catch (e: Throwable) {
                            // Any failure after the loop has started leaves state.b at 0.0f before
                            // it is rethrown.
                            state.b.h(0.0f)
                            throw e
                        }
                    }
                    3 -> {
                        try {
                            V5.g_2.O(result)
                            phase = 0
                        } catch (e: Throwable) {
                            state.b.h(0.0f)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Toggles between 1 and 0 every 500 ms; resets to 0 when stopped.
                try {
                    while (true) {
                        if (phase != 0) {
                            state.b.h(0.0f)
                            label = 3
                            if (f3.z_2.h(500L, this) === suspended) {
                                return suspended
                            }
                            phase = 0
                        } else {
                            state.b.h(1.0f)
                            label = 2
                            if (f3.z_2.h(500L, this) === suspended) {
                                return suspended
                            }
                            phase = 1
                        }
                    }
                } catch (e: Throwable) {
                    state.b.h(0.0f)
                    throw e
                }
            }
            // Body 12 hands the scope from first and the captured source to G0.a, then returns
            // COROUTINE_SUSPENDED whatever that call gives. A resume at label 1 throws, so the
            // body has no normal end.
            12 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val scope = first as q_2
                        val source = capture as H.c_2
                        label = 1
                        G0.a(scope, source, this)
                        return suspended
                    }
                    1 -> {
                        V5.g_2.O(result)
                        throw NoWhenBranchMatchedException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Body 13 wraps the captured function in u_2 and runs it through G0 on the receiver,
            // which must be a D_2 or the cast fails.
            13 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val pointerScope = first as v_2
                        val handler = u_2(capture as Function1<*, *>, null, 0)
                        label = 1
                        if ((pointerScope as D_2).G0(handler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 14 starts a TokenSuspendLambda built from the pointer scope and the captured
            // state through f3.z_2.g, and waits on it once.
            14 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val pointerScope = first as v_2
                        val state = capture as e0_2
                        label = 1
                        val outcome = f3.z_2.g(app.token.auth.TokenSuspendLambda(pointerScope, state, null, 1), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 15 passes 0 minus offset.b to offset.b. For example, an offset.b of 120f passes
            // -120f. Only after that call completes is the flag in sheetState.c.e set to false and
            // the captured Runnable run; a failure skips both.
            15 -> {
                val sheetState = first as L0.c_2
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val offset = sheetState.f_2
                        label = 1
                        val outcome = offset.b(0.0f - offset.b, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                @Suppress("UNCHECKED_CAST")
                (sheetState.c.e as m0_2<Any?>).value = false
                (capture as Runnable).run()
                return unit
            }
            // Body 16 consumes processor.events, sending a TokenUpdateEvent to update and a
            // TokenResetEvent to reset; labels 2 and 3 resume after those calls and go back to
            // receiving. Any Exception from the receive, a handler or a resume goes to step 2,
            // where it is printed and the loop continues. Only a failed f3.z_2.r(scope) check at
            // step 0 ends the body.
            16 -> {
                val processor = capture as TokenEventProcessor
                val scope: CoroutineScope
                var event: Any? = null
                var failure: Exception? = null
                var step: Int
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        scope = first as CoroutineScope
                        step = 0
                    }
                    1 -> {
                        scope = first as CoroutineScope
                        step = try {
                            V5.g_2.O(result)
                            event = result
                            1
                        } catch (e: Exception) {
                            failure = e
                            2
                        }
                    }
                    2, 3 -> {
                        scope = first as CoroutineScope
                        step = try {
                            V5.g_2.O(result)
                            0
                        } catch (e: Exception) {
                            failure = e
                            2
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Handles events while the scope is active; failures are printed and the loop goes on.
                while (true) {
                    when (step) {
                        0 -> {
                            if (!f3.z_2.r(scope)) {
                                return unit
                            }
                            try {
                                val channel = processor.events
                                // The scope is kept in first across each suspension, because the
                                // resumed label branches read it back from there.
                                first = scope
                                label = 1
                                event = channel.d(this)
                                if (event === suspended) {
                                    return suspended
                                }
                                step = 1
                            } catch (e: Exception) {
                                failure = e
                                step = 2
                            }
                        }
                        1 -> {
                            try {
                                val tokenEvent = event as TokenEvent
                                if (tokenEvent is TokenUpdateEvent) {
                                    first = scope
                                    label = 2
                                    if (TokenEventProcessor.update(processor, this) === suspended) {
                                        return suspended
                                    }
                                    step = 0
                                } else {
                                    if (tokenEvent !is TokenResetEvent) {
                                        // An event of neither type throws here, and the
                                        // surrounding catch turns it into a printed failure
                                        // instead of ending the loop.
                                        throw NoWhenBranchMatchedException()
                                    }
                                    first = scope
                                    label = 3
                                    if (TokenEventProcessor.reset(processor, this) === suspended) {
                                        return suspended
                                    }
                                    step = 0
                                }
                            } catch (e: Exception) {
                                failure = e
                                step = 2
                            }
                        }
                        else -> {
                            failure!!.printStackTrace()
                            step = 0
                        }
                    }
                }
            }
            // Body 17 hands the captured event to processor.events through channel.i and waits on
            // that once.
            17 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val channel = (first as TokenEventProcessor).events
                        val event = capture as TokenEvent
                        label = 1
                        if (channel.i(this, event) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 18 opens a session on the token, builds a TokenSuspendLambda from the token
            // info, the extended info and the session, and runs it on Pkcs11Dispatcher. The token
            // must be an RtPkcs11Token, or the cast throws after the session is already open. On
            // each exit after opening, the session goes to X2.a_2.o, with the failure or with null
            // on success.
            18 -> {
                val token = capture as Pkcs11Token
                val session: Pkcs11Session
                var details: Any? = null
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        session = token.openSession(false)
                        try {
                            val tokenInfo: Pkcs11TokenInfo = token.tokenInfo
                            val tokenInfoExtended: TokenInfoExtended = (token as RtPkcs11Token).tokenInfoExtended
                            // The session is kept in first because the label 1 branch needs it
                            // after a suspension.
                            first = session
                            label = 1
                            details = Pkcs11Dispatcher.dispatch(
                                app.token.auth.TokenSuspendLambda(tokenInfo, tokenInfoExtended, session, null, 4), this
                            )
                            if (details === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            X2.a_2.o(session, e)
                            throw e
                        }
                    }
                    1 -> {
                        session = first as Pkcs11Session
                        try {
                            V5.g_2.O(result)
                            details = result
                        } catch (e: Throwable) {
                            X2.a_2.o(session, e)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast sits inside the try, so a result of another type also passes the
                // session to X2.a_2.o before the exception leaves.
                val tokenDetails = try {
                    details as TokenDetails
                } catch (e: Throwable) {
                    X2.a_2.o(session, e)
                    throw e
                }
                X2.a_2.o(session, null)
                return tokenDetails
            }
            // Body 19 makes two calls in order on the same session: V5.g_2.l with the key info,
            // then V5.g_2.m with the id bytes from KeyInfoUtils.ckaIdBytes. Label 1 continues to
            // the second call, and label 2 ends the body.
            19 -> {
                val info = capture as KeyInfo
                val session = first as Pkcs11Session
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        label = 1
                        if (V5.g_2.l(session, info, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    2 -> {
                        V5.g_2.O(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val ckaId: ByteArray = KeyInfoUtils.ckaIdBytes(info)
                label = 2
                if (V5.g_2.m(session, ckaId, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Body 20 picks its source from the sheet's d flag: sheet.b().e when true, otherwise
            // i3.I_2.c(G2.w_2.d). The source goes through SheetSuspendLambda and E1.s_2, and the
            // result is collected into the receiver wrapped by O1.a_2. A flag value that is not a
            // Boolean fails the cast.
            20 -> {
                val sheet = capture as P.e_2
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val collector = first as s0_2
                        val source = if (sheet.d.value as Boolean) sheet.b().e else i3.I_2.c(G2.w_2.d)
                        val mapped = SheetSuspendLambda(source, null, sheet)
                        val flow = E1.s_2(mapped)
                        val sink = O1.a_2(collector, 2)
                        label = 1
                        if (flow.a(sink, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 21 runs in a fixed order. An H.c_2 task for module and listener runs on
            // Pkcs11Dispatcher first. Only after it finishes is the listener added to
            // registry.items, where a repeated add leaves the set unchanged. Then a
            // TokenSuspendLambda for registry and module runs through f3.z_2.g. A failure in the
            // dispatched task leaves the listener unregistered.
            21 -> {
                val listener = first as ModuleListener
                val module = capture as Pkcs11Module
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val task = H.c_2(module, listener, null, 3)
                        label = 1
                        if (Pkcs11Dispatcher.dispatch(task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    2 -> {
                        V5.g_2.O(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val registry = listener.registry
                @Suppress("UNCHECKED_CAST")
                (registry.items as CopyOnWriteArraySet<Any?>).add(listener)
                label = 2
                if (f3.z_2.g(app.token.auth.TokenSuspendLambda(registry, module, null, 3), this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Body 22 collects pager.r.a into a B5.d_2 built from the pager and the receiver
            // scope.
            22 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val scope = first as CoroutineScope
                        val pager = capture as Q.p_2
                        val events = pager.r.a
                        val collector = B5.d_2(4, pager, scope)
                        label = 1
                        H_2.j(events, collector, this)
                        return suspended
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 23 passes the animatable held in the receiver's c field to u.c_2.c with 0.0f
            // and the captured spec, and waits on it once.
            23 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val animatable = (first as w_2).c as u.c_2
                        val target = 0.0f
                        val spec = capture as u.j
                        label = 1
                        if (u.c_2.c(animatable, target, spec, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 24 waits for slot events on the watcher's module and sends each one as
            // SlotEvent(slot, slotInfo, false) to watcher.slotEvents. A Pkcs11Exception, whether
            // from the wait, the send or a resume, is logged and the loop goes on. Any other
            // exception ends the body.
            24 -> {
                val watcher = capture as SlotEventWatcher
                val scope: CoroutineScope
                var failure: Pkcs11Exception? = null
                var step: Int
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        scope = first as CoroutineScope
                        step = 0
                    }
                    1 -> {
                        scope = first as CoroutineScope
                        step = try {
                            V5.g_2.O(result)
                            0
                        } catch (e: Pkcs11Exception) {
                            failure = e
                            1
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Forwards slot events while the scope is active; errors are logged and waiting goes on.
                while (true) {
                    if (step != 0) {
                        // The tag falls back to a fixed string when the class has no simple name.
                        // Priority 6 is the error level of android.util.Log.
                        var tag = SlotEventWatcher::class.simpleName
                        if (tag == null) {
                            tag = "ru.ralvitor.pass"
                        }
                        Log.println(6, tag, "Error while waiting for slot event\n" + Log.getStackTraceString(failure))
                        step = 0
                        continue
                    }
                    if (!f3.z_2.r(scope)) {
                        return unit
                    }
                    try {
                        // A null slot sends nothing: continue goes back to the scope check, since
                        // step is still 0.
                        val slot = (watcher.module as IPkcs11Module).waitForSlotEvent(false) ?: continue
                        @Suppress("UNCHECKED_CAST")
                        val events = watcher.slotEvents as SendChannel<Any?>
                        val slotInfo: Pkcs11SlotInfo = slot.slotInfo
                        val event = SlotEvent(slot, slotInfo, false)
                        first = scope
                        label = 1
                        if (suspend { events.send(event) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Pkcs11Exception) {
                        failure = e
                        step = 1
                    }
                }
            }
            // Body 25 collects the receiver's a field into an E1.w_2 built around the captured
            // value.
            25 -> {
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val events = (first as y.i_2).a
                        val collector = E1.w_2(3, capture as e0.p_2)
                        label = 1
                        H_2.j(events, collector, this)
                        return suspended
                    }
                    1 -> V5.g_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Body 26 brackets the captured block with the counter element.e of the context
            // element found under X1.w_2.f. The counter is incremented before the block and
            // decremented once on every exit. The element must be present, or the !! throws before
            // anything is counted.
            26 -> {
                val element: X1.w_2
                val value: Any?
                if (label == 0) {
                    V5.g_2.O(result)
                    element = (first as CoroutineScope).coroutineContext[X1.w_2.f]!!
                    element.e.incrementAndGet()
                    value = try {
                        val block = capture as z_2
                        first = element
                        label = 1
                        block.invoke(this)
                    } catch (e: Throwable) {
                        // On failure, the original error is rethrown only if the counter stays at
                        // or above 0. A negative counter replaces it with the
                        // IllegalStateException.
                        if (element.e.decrementAndGet() >= 0) {
                            throw e
                        }
                        throw IllegalStateException("Transaction was never started or was already released.")
                    }
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    element = first as X1.w_2
                    value = try {
                        V5.g_2.O(result)
                        result
                    } catch (e: Throwable) {
                        if (element.e.decrementAndGet() >= 0) {
                            throw e
                        }
                        throw IllegalStateException("Transaction was never started or was already released.")
                    }
                }
                // Example: a counter of 0 becomes 1 before the block and 0 here, which passes. If
                // a release elsewhere had already brought it back to 0 during the block, this
                // decrement gives -1, and the body throws instead of returning the block's value.
                if (element.e.decrementAndGet() < 0) {
                    throw IllegalStateException("Transaction was never started or was already released.")
                }
                return value
            }
            // Body 27 waits on I_2.b for the tracker and calls onDone once on whichever path
            // leaves the body, normal or failed.
            27 -> {
                val onDone = capture as kotlin.jvm.functions.Function0<*>
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        try {
                            val tracker = first as I_2
                            label = 1
                            if (I_2.b(tracker, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            onDone.invoke()
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            V5.g_2.O(result)
                        } catch (e: Throwable) {
                            onDone.invoke()
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                onDone.invoke()
                return unit
            }
            // Body 28 hashes the entered string with hashPassword and asks the checker to verify
            // the hash. A false answer clears input and sets errorState to true without emitting
            // anything. A true answer emits true on successEvents. Label 2 resumes after that emit
            // and ends the body.
            28 -> {
                val model = first as CodeCheckViewModel
                val valid: Any?
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        val checker = model.checker
                        val bytes = app.password.PasswordHashAndUiHelpers.hashPassword(capture as String)
                        label = 1
                        valid = suspend { checker.verifyPinHash(bytes) }.startCoroutineUninterceptedOrReturn(this)
                        if (valid === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        V5.g_2.O(result)
                        valid = result
                    }
                    2 -> {
                        V5.g_2.O(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The verification result must be a Boolean; any other value fails this cast.
                if (!(valid as Boolean)) {
                    val input = model.input
                    input.value = ""
                    val errorState = model.errorState
                    errorState.value = true
                    return unit
                }
                val successEvents = model.successEvents
                label = 2
                if (suspend { successEvents.emit(true) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return unit
            }
            else -> {
                // Body 29 works like body 2: the block is called with the captured statement, and
                // its result, whether returned directly or resumed at label 1, is the body's
                // result.
                when (label) {
                    0 -> {
                        V5.g_2.O(result)
                        @Suppress("UNCHECKED_CAST")
                        val block = first as Function2<Any?, Any?, Any?>
                        val statement = capture as s_2
                        label = 1
                        return block.invoke(statement, this)
                    }
                    1 -> {
                        V5.g_2.O(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
