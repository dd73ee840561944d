/*
 * Runs thirty different coroutine bodies through one continuation class, picking the body by kind.
 * invoke starts a body: it casts the receiver and completion, asks create for a fresh instance of
 * the same kind, and runs that instance's invokeSuspend at once with F2.p_2.a as the first resumed
 * value. create copies the captured values into first, second and third, and for most kinds also
 * stores the receiver in one of them. invokeSuspend then picks the body by kind and the resume
 * point by label. Before every call that may suspend, a body sets label and saves into first or
 * second any locals its later state needs, because those fields are the only state kept between
 * resumes.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(InternalCoroutinesApi::class)

package app.ralvitor.coroutines

import A.y_2
import C.f
import C.h_2
import C.j
import E0.k0_2
import E1.F_2
import E1.Q_2
import E1.S_2
import E1.T_2
import E1.Z_2
import E1.m_2
import E1.n_2
import E1.o_2
import E1.s_2
import F.H_2
import F.e0_2
import F0.u0_2
import J.J_2
import K.A_2
import K.p_2
import U.A0_2
import U.T0_2
import U.a0_2
import U.i0_2
import U.s0_2
import U.x0_2
import V2.v_2
import android.content.Context
import android.util.Log
import androidx.lifecycle.q_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import auth.AuthMode
import auth.AuthViewModel
import authresult.AuthConfirmed
import authresult.AuthDeclined
import authresult.AuthResult
import authstate.AuthUiState
import eventcollector.EventCollector
import eventsource.EventSource
import f3.z_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import i3.I_2
import i3.W_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import app.locks.TickerConfig
import ticker.SharedTicker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11MechanismType
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11KeyPair
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session
import ru.ralvitor.pkcs11wrapper.main.Pkcs11SessionImpl
import ru.ralvitor.pkcs11wrapper.mechanism.Pkcs11Mechanism
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPrivateKeyObject
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPublicKeyObject
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Session
import sharedevents.SharedEventCollector
import executor.TokenExecutor
import tokenerrors.KeyNotFoundError
import app.locks.MessageSupplier
import tokenerrors.TokenException
import tokenkeys.KeyLogMessage
import passkey.FindPrivateKeyByIdCoroutine
import app.theme.Y_2
import app.theme.j0_2
import app.theme.q0_2
import z.c0_2

/**
 * Several suspend lambdas sharing one class: [kind] selects the body,
 * [label] holds the point at which the body resumes.
 */
class SuspendLambdaBlock(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : L2.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the current body: 0 before the first run, then set to 1, 2 or 3 just before
     * a call that may suspend. invokeSuspend reads it once into state at entry, so a value written
     * during a run only steers the next resume. A state that a body does not expect throws
     * IllegalStateException with the resume-before-invoke message.
     */
    @JvmField
    var label: Int = 0

    /**
     * Kind 0 keeps all three captured values, with the node in first, so create can copy them into
     * a new instance without using the receiver.
     */
    constructor(node: j, coordinates: k0_2, boundsGetter: kotlin.jvm.functions.Function0<*>, completion: Continuation<Any?>) :
        this(node, coordinates, boundsGetter, completion, 0)

    /**
     * Kind 2 leaves first null here; create fills it with the receiver, which the body later reads
     * as a CoroutineScope.
     */
    constructor(store: F_2, transform: Function2<*, *, *>, completion: Continuation<Any?>) :
        this(null, store, transform, completion, 2)

    /**
     * The handler is taken last but stored in third, so create passes it back in the same position
     * when it rebuilds kind 11.
     */
    constructor(flow: i3.g_2, completion: Continuation<Any?>, handler: P.e_2) :
        this(null, flow, handler, completion, 11)

    /**
     * For kinds that capture one value; first and second stay null until create or the body fills
     * them, as kind 1 does by storing the receiver in second.
     */
    constructor(third: Any?, completion: Continuation<Any?>, kind: Int) :
        this(null, null, third, completion, kind)

    constructor(second: Any?, third: Any?, completion: Continuation<Any?>, kind: Int) :
        this(null, second, third, completion, kind)

    /**
     * Framework entry point for starting the lambda; it only narrows the completion type and
     * delegates, so the new instance keeps this instance's kind.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = create(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Builds a new instance on each start, so every run gets its own label and fields. Most kinds
     * put the receiver value into first, and kind 1 puts it into second. Kinds 0, 4, 9, 10, 12,
     * 18, 19, 21, 22, 23, 26 and 28 ignore the receiver and carry only their captured fields. A
     * field holding the wrong type for its kind throws ClassCastException here rather than later
     * in the body.
     */
    private fun create(value: Any?, completion: Continuation<Any?>): SuspendLambdaBlock = when (kind) {
        0 -> SuspendLambdaBlock(first as j, second as k0_2, third as kotlin.jvm.functions.Function0<*>, completion)
        1 -> SuspendLambdaBlock(third as F_2, completion, 1).also { it.second = value }
        2 -> SuspendLambdaBlock(second as F_2, third as Function2<*, *, *>, completion).also { it.first = value }
        3 -> SuspendLambdaBlock(second as e0_2, third as J_2, completion, 3).also { it.first = value }
        4 -> SuspendLambdaBlock(third as h3.e_2, completion, 4)
        5 -> SuspendLambdaBlock(second as y_2, third as e0_2, completion, 5).also { it.first = value }
        6 -> SuspendLambdaBlock(second as T0_2, third as u.c_2, completion, 6).also { it.first = value }
        7 -> SuspendLambdaBlock(second as U2.f, third as p_2, completion, 7).also { it.first = value }
        8 -> SuspendLambdaBlock(second as U2.g_2, third as p_2, completion, 8).also { it.first = value }
        9 -> SuspendLambdaBlock(first as Pkcs11Session, second as ByteArray, third as ByteArray, completion, 9)
        10 -> SuspendLambdaBlock(first as CoroutineContext, second as i3.g_2, third as s0_2, completion, 10)
        11 -> SuspendLambdaBlock(second as i3.g_2, completion, third as P.e_2).also { it.first = value }
        12 -> SuspendLambdaBlock(first as Q.j, second as Q.c_2, third as y.k_2, completion, 12)
        13 -> SuspendLambdaBlock(second as y.i_2, third as Q.a_2, completion, 13).also { it.first = value }
        14 -> SuspendLambdaBlock(second as U2.f, third as S.h_2, completion, 14).also { it.first = value }
        15 -> SuspendLambdaBlock(second as U2.g_2, third as S.h_2, completion, 15).also { it.first = value }
        16 -> SuspendLambdaBlock(second as A0_2, third as a0_2, completion, 16).also { it.first = value }
        17 -> SuspendLambdaBlock(second as CoroutineContext, third as i3.g_2, completion, 17).also { it.first = value }
        18 -> SuspendLambdaBlock(first as Y_2, second as U.e0_2, third as i0_2, completion, 18)
        19 -> SuspendLambdaBlock(second as v_2, third as Z1.k_2, completion, 19)
        20 -> SuspendLambdaBlock(second as Lifecycle, third as i3.g_2, completion, 20)
            .also { it.first = value }
        21 -> SuspendLambdaBlock(first as EventSource, second as LifecycleOwner, third as kotlin.jvm.functions.Function0<*>, completion, 21)
        22 -> SuspendLambdaBlock(first as AuthViewModel.Confirmation, second as kotlin.jvm.functions.Function0<*>, third as kotlin.jvm.functions.Function0<*>, completion, 22)
        23 -> SuspendLambdaBlock(second as AuthResult, third as AuthViewModel, completion, 23)
        24 -> SuspendLambdaBlock(second as FlowCollector<Any?>, third as ChannelFlow<Any?>, completion, 24).also { it.first = value }
        25 -> SuspendLambdaBlock(second as KeyInfo, third as v_2, completion, 25).also { it.first = value }
        26 -> SuspendLambdaBlock(first as c0_2, second as b1.c_2, third as U.e0_2, completion, 26)
        27 -> SuspendLambdaBlock(second as q0_2, third as U.e0_2, completion, 27).also { it.first = value }
        28 -> SuspendLambdaBlock(third as M1.f, completion, 28)
        else -> SuspendLambdaBlock(second as Context, third as Function1<*, *>, completion, 29).also { it.first = value }
    }

    /**
     * p1 is the receiver and p2 the completion. Kinds not listed here, including those that ignore
     * the receiver, still cast p1 to CoroutineScope, so any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The cast of p1 only checks its type before create; the result of invokeSuspend, a value
        // or the suspended marker, goes back to the caller unchanged.
        1, 11 -> (create(p1 as FlowCollector<Any?>, p2 as Continuation<Any?>) as SuspendLambdaBlock).invokeSuspend(Result.success(F2.p_2.a))
        3, 5 -> (create(p1 as y0.v_2, p2 as Continuation<Any?>) as SuspendLambdaBlock).invokeSuspend(Result.success(F2.p_2.a))
        7 -> (create(p1 as A_2, p2 as Continuation<Any?>) as SuspendLambdaBlock).invokeSuspend(Result.success(F2.p_2.a))
        8, 15 -> (create(p1 as F2.h_2, p2 as Continuation<Any?>) as SuspendLambdaBlock).invokeSuspend(Result.success(F2.p_2.a))
        14 -> (create(p1 as S.p_2, p2 as Continuation<Any?>) as SuspendLambdaBlock).invokeSuspend(Result.success(F2.p_2.a))
        17, 27 -> (create(p1 as s0_2, p2 as Continuation<Any?>) as SuspendLambdaBlock).invokeSuspend(Result.success(F2.p_2.a))
        20 -> (create(p1 as ProducerScope<Any?>, p2 as Continuation<Any?>) as SuspendLambdaBlock).invokeSuspend(Result.success(F2.p_2.a))
        22 -> {
            (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendLambdaBlock).invokeSuspend(Result.success(F2.p_2.a))
            // Kind 22 discards the body's return and always reports suspension, matching its body,
            // which also returns the suspended marker after it starts collecting.
            COROUTINE_SUSPENDED
        }
        25 -> (create(p1 as RtPkcs11Session, p2 as Continuation<Any?>) as SuspendLambdaBlock).invokeSuspend(Result.success(F2.p_2.a))
        else -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendLambdaBlock).invokeSuspend(Result.success(F2.p_2.a))
    }

    /** Runs a suspend call on this continuation: its value, or the suspended marker (then it resumes this). */
    private fun call(body: suspend () -> Any?): Any? = body.startCoroutineUninterceptedOrReturn(this)

    /**
     * Every body follows the same pattern: state 0 runs from the start up to the first call that
     * may suspend, and states 1 to 3 continue right after that call, with result standing for its
     * value. When such a call returns the suspended marker, the body returns it too and leaves the
     * rest for the resume.
     */
    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The raw result the bodies read: the value, or a failure as createFailure builds it.
        val result: Any? = resumed.fold({ it }, { app.password.g_2.z(it) })
        val suspended = COROUTINE_SUSPENDED
        val state = label
        when (kind) {
            // Kind 0: when the bounds getter yields non-null bounds and scrollNode.I0 returns
            // false for them, a request pairing the getter with a new continuation goes into the
            // node's queue, and the body may suspend on it. Otherwise it finishes at once with
            // F2.p_2.a.
            0 -> {
                var outcome: Any? = F2.p_2.a
                val node = first as j
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val scrollNode = node.r
                    val childCoordinates = second as k0_2
                    val boundsProvider = f(node, childCoordinates, third as kotlin.jvm.functions.Function0<*>)
                    // label is set to 1 before anything can suspend, so any later resume of this
                    // instance lands in state 1, which returns F2.p_2.a.
                    label = 1
                    val currentBounds = boundsProvider.invoke() as m0.c_2?
                    val awaited: Any?
                    if (currentBounds != null && !scrollNode.I0(currentBounds, scrollNode.y)) {
                        val continuation = f3.g_2(1, V5.g_2.E(this))
                        continuation.s()
                        val request = x.h_2(boundsProvider, continuation)
                        val queue = scrollNode.u
                        val requests = queue.a
                        // The getter is called again just before queueing. If it now returns null,
                        // the continuation is resumed at once with F2.p_2.a and nothing is queued.
                        val requestedBounds = boundsProvider.invoke() as m0.c_2?
                        if (requestedBounds == null) {
                            continuation.resumeWith(Result.success(outcome))
                        } else {
                            continuation.u(n0.l_2(12, queue, request))
                            // index starts from a value derived from the queue size f. The walk
                            // below runs only when that value is not negative, and it steps down
                            // by one until index 0 has been checked.
                            var index = a3.d_2(0, requests.f - 1, 1).e
                            var inserted = false
                            // Walk the queued requests from the newest one and find where this request fits
                            if (index >= 0) {
                                while (true) {
                                    // Queued entries whose getter returns null are passed over.
                                    // For the others, c of the new and queued bounds is compared
                                    // with both: if it equals the new bounds, the request goes
                                    // right after the queued one and the walk ends. If it differs
                                    // from the queued bounds, every request from the last one down
                                    // to index is cancelled. If it equals only the queued bounds,
                                    // the walk just moves on.
                                    val queuedBounds = (requests.d[index] as x.h_2).a.invoke() as m0.c_2?
                                    if (queuedBounds != null) {
                                        val intersection = requestedBounds.c(queuedBounds)
                                        if (intersection == requestedBounds) {
                                            requests.a(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        if (intersection != queuedBounds) {
                                            val cancellation = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            // Cancels from the last position down to index
                                            // inclusive; with f equal to 5 and index 2, that is
                                            // positions 4, 3 and 2, in that order.
                                            var cancelIndex = requests.f - 1
                                            if (cancelIndex >= index) {
                                                while (true) {
                                                    (requests.d[cancelIndex] as x.h_2).b.e(cancellation)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex--
                                                }
                                            }
                                        }
                                    }
                                    if (index == 0) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // When no queued entry took the request, it goes to the front at
                            // position 0, as it does with an empty queue.
                            if (!inserted) {
                                requests.a(0, request)
                            }
                            if (!scrollNode.z) {
                                scrollNode.J0()
                            }
                        }
                        // Any result from r other than the suspended marker collapses to F2.p_2.a,
                        // so the body returns either that or the marker, never the continuation's
                        // own value.
                        awaited = if (continuation.r() !== suspended) outcome else suspended
                    } else {
                        awaited = outcome
                    }
                    if (awaited === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Kind 1: state 0 fetches a current value with z_2.C on store.f.f(). An E1.c_2 value
            // has its data emitted to the collector, E1.a0_2 throws the bug message, T_2 throws
            // its stored error and Q_2 ends the body. A finished emit, and any value of another
            // Z_2 type, goes on to collect a chain of flows built from store.k.a into the same
            // collector. The states are 1 after the fetch, 2 after the emit and 3 after the final
            // collect.
            1 -> {
                val outcome = F2.p_2.a
                val store = third as F_2
                val collector: FlowCollector<Any?>
                val current: Z_2
                // Resuming after the emit restores the fetched value and the collector from first
                // and second, which the body saved before emitting, then falls through to the
                // update chain.
                if (state == 2) {
                    current = first as E1.c_2
                    collector = second as FlowCollector<Any?>
                    V5.g_2.O(result)
                } else {
                    val fetched: Any?
                    if (state != 0) {
                        // State 3 follows the final collect, so only the return remains.
                        if (state != 1) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            V5.g_2.O(result)
                            return outcome
                        }
                        collector = second as FlowCollector<Any?>
                        V5.g_2.O(result)
                        fetched = result
                    } else {
                        V5.g_2.O(result)
                        collector = second as FlowCollector<Any?>
                        // Saved so that a resume in state 1 can read the collector back from
                        // second.
                        second = collector
                        label = 1
                        fetched = z_2.C(store.f.f(), m_2(store, null, 2), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    // The fetched value is cast to Z_2 first, so a value of an unrelated type
                    // throws ClassCastException before any of the checks below.
                    current = fetched as Z_2
                    if (current is E1.c_2) {
                        val data = current.b
                        second = collector
                        first = current
                        label = 2
                        if (call { collector.emit(data) } === suspended) {
                            return suspended
                        }
                    } else {
                        if (current is E1.a0_2) {
                            throw IllegalStateException(
                                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                            )
                        }
                        if (current is T_2) {
                            throw current.b
                        }
                        if (current is Q_2) {
                            return outcome
                        }
                    }
                }
                // The update chain is built by wrapping in this order: B5.e_2 over store.k.a with
                // readData, B5.e_2 again with a filter, i3.p_2 seeded with current, s_2, and
                // finally i3.m_2 with an E1.p_2 completion step. The value fetched above is the
                // only state passed into it.
                val updates = store.k.a
                val readData = m_2(store, null, 0)
                val mapped = B5.e_2(3, readData, updates)
                val filter = n_2(2, null, 0)
                val filtered = B5.e_2(4, mapped, filter)
                val dropUntil = o_2(current, null, 0)
                val dropped = i3.p_2(filtered, dropUntil, 0)
                val values = s_2(dropped, 0)
                val onCompletion = E1.p_2(store, null)
                val flow = i3.m_2(values, onCompletion)
                // first and second are cleared before the last call because state 3 reads neither,
                // so the instance no longer holds the collector or the fetched value while it
                // waits.
                second = null
                first = null
                label = 3
                if (collector is W_2) {
                    throw collector.d
                }
                val collected = call { flow.collect(collector) }
                return if (collected === suspended) suspended else outcome
            }

            // Kind 2: builds an S_2 message from the transform, a fresh ack value, the store's
            // current state and the caller's coroutine context. It offers the message to the
            // actor's channel with j, then waits on ack. The value of ack.e0 becomes the body's
            // result, either directly or through result on resume.
            2 -> {
                val store = second as F_2
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                    value = result
                } else {
                    V5.g_2.O(result)
                    val scope = first as CoroutineScope
                    val ack = f3.m_2(true)
                    ack.Q(null)
                    val currentState = store.k.b()
                    val transform = third as Function2<*, *, *>
                    val context = scope.coroutineContext
                    val message = S_2(transform, ack, currentState, context)
                    val actor = store.o
                    val sent = (actor.h as h3.e_2).j(message)
                    // A h3.j answer is treated as closure: its cause is thrown, or, when the cause
                    // is null, a new exception saying the channel was closed normally. A h3.k_2
                    // answer fails with "Check failed.".
                    if (sent is h3.j) {
                        val cause = sent.a
                        throw cause ?: h3.o_2("Channel was closed normally")
                    }
                    if (sent is h3.k_2) {
                        throw IllegalStateException("Check failed.")
                    }
                    // getAndIncrement returns the count before adding one, so only the sender that
                    // finds 0 launches h_2(actor, null, 4) in the actor's scope; a sender that
                    // finds 2 just raises it to 3. The message is offered before this check, so it
                    // is already waiting when the launch happens.
                    if (((actor.e as y_2).e as AtomicInteger).getAndIncrement() == 0) {
                        z_2.t(actor.f_2 as CoroutineScope, null, h_2(actor, null, 4), 3)
                    }
                    label = 1
                    value = ack.e0(this)
                }
                return value
            }

            // Kind 3: runs H_2, built from the receiver scope and the captured e0_2 and J_2,
            // through z_2.g, with one suspension point and F2.p_2.a as the result.
            3 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val scope = first as y0.v_2
                    val gestures = H_2(scope, second as e0_2, third as J_2, null)
                    label = 1
                    if (z_2.g(gestures, this) === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            // Kind 4: drains the channel of the captured h3.e_2. For each element it calls
            // u0_2.b.set(false), then, under the e0.l_2.c lock, checks that e0.l_2.j_2.h is
            // non-null and its h() is true; when both hold, it calls e0.l_2.a() after leaving the
            // lock. The channel and iterator are saved in first and second before each hasNext,
            // the only call that suspends.
            4 -> {
                val channel: ReceiveChannel<Any?>
                lateinit var iterator: ChannelIterator<Any?>
                var hasNext: Any? = null
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = second as ChannelIterator<Any?>
                    channel = first as ReceiveChannel<Any?>
                    try {
                        // If reading the resumed result throws, the throwable is kept as failure,
                        // so the channel is still cancelled below.
                        V5.g_2.O(result)
                        hasNext = result
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                } else {
                    V5.g_2.O(result)
                    val source = third as h3.e_2
                    channel = source.channel
                    try {
                        iterator = channel.iterator()
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = call { iterator.hasNext() }
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                }
                // The loop runs only when nothing has failed yet, so an error caught above goes
                // straight to cancellation.
                if (failure == null) {
                    try {
                        while (hasNext as Boolean) {
                            iterator.next() as F2.p_2
                            u0_2.b.set(false)
                            val hasPendingChanges = synchronized(e0.l_2.c) {
                                val changes = e0.l_2.j_2.h
                                changes != null && changes.h()
                            }
                            if (hasPendingChanges) {
                                e0.l_2.a()
                            }
                            first = channel
                            second = iterator
                            label = 1
                            hasNext = call { iterator.hasNext() }
                            if (hasNext === suspended) {
                                return suspended
                            }
                        }
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                }
                // The channel is cancelled on every exit. It gets no cause when hasNext ran out
                // normally. When something threw, it gets a CancellationException: the thrown one
                // itself, or a new one whose cause is the error. The original error is rethrown
                // afterwards, so the caller sees it and not the wrapper.
                val error = failure ?: run {
                    channel.cancel(null)
                    return F2.p_2.a
                }
                channel.cancel(
                    error as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(error) }
                )
                throw error
            }

            // Kind 5: the receiver must also be a y0.D_2, because E0.f.v takes it in that type.
            // The value reached through B.U_2, the captured source and the handler build G.a_2,
            // which awaitEachGesture runs on the scope.
            5 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val scope = first as y0.v_2
                    val pointerNode = scope as y0.D_2
                    val inputModeManager = E0.f.v(pointerNode).B_3
                    val inputMode = B.U_2(inputModeManager)
                    val source = second as y_2
                    val handler = third as e0_2
                    val detector = G.a_2(source, inputMode, handler, null)
                    label = 1
                    if (app.password.PasswordHashAndUiHelpers.awaitEachGesture(scope, detector, this) === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            // Kind 6: snapshotFlow turns the snapshot state read by J.y_2(observed, 1) into a flow
            // that emits when that state changes, and B5.d_2(1, target, scope) collects it.
            // snapshotFlow does not complete on its own, so this body normally ends only through
            // cancellation.
            6 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val scope = first as CoroutineScope
                    val observed = second as T0_2
                    val flow = snapshotFlow(J.y_2(observed, 1))
                    val target = third as u.c_2
                    val collector = B5.d_2(1, target, scope)
                    label = 1
                    if (call { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            // Kinds 7 and 14 work the same way: block.a gets the m field (n for kind 14) of the
            // captured third, plus the receiver scope, with one suspension point.
            7 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val scope = first as A_2
                    val block = second as U2.f
                    val receiver = (third as p_2).m
                    label = 1
                    if (block.a(receiver, scope, this) === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            // Kinds 8 and 15 take their receiver as an F2.h_2 pair: d is cast to the scope type,
            // and e is passed as the extra argument to block.c.
            8 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val pair = first as F2.h_2
                    val scope = pair.d as A_2
                    val argument = pair.e
                    val block = second as U2.g_2
                    val receiver = (third as p_2).m
                    label = 1
                    if (block.c(receiver, scope, argument, this) === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            // Kind 9: finds the EC private key for this key id through TokenExecutor, then hashes
            // the data in third with CKM_SHA256 and signs that digest with CKM_ECDSA, returning
            // what signAtOnce gives. Hashing is a separate call because CKM_ECDSA signs a value
            // that is already hashed and does no hashing of its own.
            9 -> {
                val keyId = second as ByteArray
                val session = first as Pkcs11Session
                val found: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                    found = result
                } else {
                    V5.g_2.O(result)
                    label = 1
                    // The session and key id stay in first and second for the whole run, so
                    // nothing is saved before this call, and a resume reads them back the same
                    // way.
                    found = call { TokenExecutor.execute(FindPrivateKeyByIdCoroutine(session, keyId, null, 0)) }
                    if (found === suspended) {
                        return suspended
                    }
                }
                // A null key stops the run: the body logs at priority 6, which is Log.ERROR, and
                // throws TokenException with KeyNotFoundError before any digest or signature is
                // made.
                val privateKey = found as Pkcs11EcPrivateKeyObject?
                if (privateKey == null) {
                    val message: MessageSupplier = KeyLogMessage(0, keyId)
                    // The tag falls back to the fixed string when the class has no simple name.
                    val tag = Pkcs11Session::class.simpleName
                    Log.println(6, tag ?: "com.example.app", message.get())
                    throw TokenException(KeyNotFoundError)
                }
                val digest = session.digestManager
                    .digestAtOnce(third as ByteArray, Pkcs11Mechanism.make(Pkcs11MechanismType.CKM_SHA256))
                return session.signManager
                    .signAtOnce(digest, Pkcs11Mechanism.make(Pkcs11MechanismType.CKM_ECDSA), privateKey)
            }

            // Kind 10: when context equals J2.j.d, the flow is collected into O1.a_2(target, 0)
            // right here (state 1). Otherwise O1.b_2 runs in that context through z_2.C (state 2).
            // Both resumes end the same way, so the two states differ only in which call was
            // waiting.
            10 -> {
                val target = third as s0_2
                val flow = second as i3.g_2
                val context = first as CoroutineContext
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    if (context == J2.j.d) {
                        val collector = O1.a_2(target, 0)
                        label = 1
                        if (call { flow.collect(collector) } === suspended) {
                            return suspended
                        }
                    } else {
                        val block = O1.b_2(flow, target, null, 0)
                        label = 2
                        if (z_2.C(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return F2.p_2.a
            }

            // Kind 11: the receiver collector from invoke is wrapped with the handler in B5.d_2(2,
            // downstream, handler), and the captured flow is collected into that wrapper.
            11 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val downstream = first as FlowCollector<Any?>
                    val flow = second as i3.g_2
                    val handler = third as P.e_2
                    val collector = B5.d_2(2, downstream, handler)
                    label = 1
                    if (call { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            // Kind 12: waits on job.a, then calls interactions.k(interaction) and E0.f.m(node) as
            // a finally block would. The pair runs once after a normal return, or once before
            // rethrowing, in state 0 or on resume. When job.a suspends, neither runs until the
            // resume.
            12 -> {
                val interaction = third as y.k_2
                val node = second as Q.c_2
                val interactions = node.B
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        V5.g_2.O(result)
                    } catch (thrown: Throwable) {
                        interactions.k(interaction)
                        E0.f.m(node)
                        throw thrown
                    }
                } else {
                    V5.g_2.O(result)
                    try {
                        val job = first as Q.j
                        label = 1
                        if (call { job.a() } === suspended) {
                            return suspended
                        }
                    } catch (thrown: Throwable) {
                        interactions.k(interaction)
                        E0.f.m(node)
                        throw thrown
                    }
                }
                interactions.k(interaction)
                E0.f.m(node)
                return F2.p_2.a
            }

            // Kind 13: starts collecting the interactions into B5.d_2(3, handler, scope) and
            // returns the suspended marker from state 0 whatever collect returned; F2.p_2.a comes
            // only from a resume into state 1.
            13 -> {
                var outcome: Any? = suspended
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                    outcome = F2.p_2.a
                } else {
                    V5.g_2.O(result)
                    val scope = first as CoroutineScope
                    val interactions = (second as y.i_2).a
                    val handler = third as Q.a_2
                    val collector = B5.d_2(3, handler, scope)
                    label = 1
                    call { interactions.collect(collector) }
                }
                return outcome
            }

            14 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val scope = first as S.p_2
                    val block = second as U2.f
                    val receiver = (third as S.h_2).n
                    label = 1
                    if (block.a(receiver, scope, this) === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            15 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val pair = first as F2.h_2
                    val scope = pair.d as S.p_2
                    val argument = pair.e
                    val block = second as U2.g_2
                    val receiver = (third as S.h_2).n
                    label = 1
                    if (block.c(receiver, scope, argument, this) === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            // Kind 16: has the same shape as kind 13, with handler.a(scope, target, this) as the
            // call, so state 0 always reports suspension and a resume returns F2.p_2.a.
            16 -> {
                var outcome: Any? = suspended
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                    outcome = F2.p_2.a
                } else {
                    V5.g_2.O(result)
                    val scope = first as CoroutineScope
                    val handler = second as A0_2
                    val target = third as a0_2
                    label = 1
                    handler.a(scope, target, this)
                }
                return outcome
            }

            // Kind 17 mirrors kind 10, except that the target comes from the receiver stored in
            // first and the context from second, with 3 and 1 passed to O1.a_2 and O1.b_2 in place
            // of 0 and 0.
            17 -> {
                val flow = third as i3.g_2
                val context = second as CoroutineContext
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val target = first as s0_2
                    if (context == J2.j.d) {
                        val collector = O1.a_2(target, 3)
                        label = 1
                        if (call { flow.collect(collector) } === suspended) {
                            return suspended
                        }
                    } else {
                        val block = O1.b_2(flow, target, null, 1)
                        label = 2
                        if (z_2.C(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return F2.p_2.a
            }

            18 -> {
                // backStack.value must be a List of at least two entries: with three entries,
                // index 1 is read. With one entry the index is -1, and get throws
                // IndexOutOfBoundsException before label changes.
                val backStack: T0_2 = second as U.e0_2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    // The entry below the current top of the back stack
                    val previousEntry =
                        (backStack.value as List<*>).get((backStack.value as List<*>).size - 2) as U1.h_2
                    val transitionState = first as Y_2
                    val progress = (third as i0_2).g()
                    label = 1
                    if (call { transitionState.u(progress, previousEntry) } === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            // Kind 19: runs loader.a and stores its value in holder.d. holder is saved in first
            // before the call because state 1 reads it from first, not second.
            19 -> {
                val holder: v_2
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    holder = first as v_2
                    V5.g_2.O(result)
                    value = result
                } else {
                    V5.g_2.O(result)
                    holder = second as v_2
                    val loader = third as Z1.k_2
                    first = holder
                    label = 1
                    value = loader.a(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                holder.d = value
                return F2.p_2.a
            }

            // Kind 20: the receiver producer is saved in first, then androidx.lifecycle.Q_2.k gets
            // the lifecycle, the STARTED state and a ViewModelSuspendLambda over the flow and
            // producer. Once that call returns, on either path, the producer's channel is closed
            // with no cause, so receivers finish after draining what was sent.
            20 -> {
                val producer: ProducerScope<Any?>
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    producer = first as ProducerScope<Any?>
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    producer = first as ProducerScope<Any?>
                    val lifecycle = second as Lifecycle
                    val minState = q_2.STARTED
                    val flow = third as i3.g_2
                    val block = app.coroutines.ViewModelSuspendLambda(flow, producer, null, 3)
                    first = producer
                    label = 1
                    if (androidx.lifecycle.Q_2.k(lifecycle, minState, block, this) === suspended) {
                        return suspended
                    }
                }
                producer.channel.close(null)
                return F2.p_2.a
            }

            // Kind 21: androidx.lifecycle.Q_2.e combines the source's events with the owner's
            // lifecycle, and the result is collected into EventCollector(2, callback).
            21 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val events = androidx.lifecycle.Q_2.e((first as EventSource).events, (second as LifecycleOwner).lifecycle)
                    val callback = third as kotlin.jvm.functions.Function0<*>
                    val collector = EventCollector(2, callback)
                    label = 1
                    if (call { events.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            22 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming into state 1 never completes normally: if O returns, the branch
                    // throws NoWhenBranchMatchedException.
                    V5.g_2.O(result)
                    throw NoWhenBranchMatchedException()
                }
                // State 0 starts collecting the confirmation events into a SharedEventCollector
                // with both callbacks, and returns the suspended marker whatever collect returned.
                V5.g_2.O(result)
                val events = (first as AuthViewModel.Confirmation).events
                val firstCallback = second as kotlin.jvm.functions.Function0<*>
                val secondCallback = third as kotlin.jvm.functions.Function0<*>
                val collector = SharedEventCollector(firstCallback, secondCallback, 0)
                label = 1
                call { events.collect(collector) }
                return suspended
            }

            // Kind 23: handles an auth result. AuthConfirmed emits true to the confirmation events
            // (state 1), then calls decryptPin on the current UI text (state 2) and passes its
            // value to applyResult. AuthDeclined emits false (state 3), then sets the UI's
            // authMode to MASTER_PASSWORD. Each resume continues exactly where its path left off.
            23 -> {
                val done = F2.p_2.a
                var viewModel = third as AuthViewModel
                var switchToMasterPassword = false
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            V5.g_2.O(result)
                            // A resume after the false emit continues the declined path and
                            // switches the mode, just as a run that did not suspend does.
                            switchToMasterPassword = true
                        } else {
                            viewModel = first as AuthViewModel
                            V5.g_2.O(result)
                            // The state 2 resume reads the view model back from first, where it
                            // was saved before decryptPin, and passes the resolved value, which
                            // may be null, to applyResult.
                            viewModel.applyResult(result as String?)
                            return done
                        }
                    } else {
                        V5.g_2.O(result)
                    }
                } else {
                    V5.g_2.O(result)
                    val authResult = second as AuthResult
                    // Any result other than AuthConfirmed or AuthDeclined throws NoWhenBranchMatchedException.
                    if (authResult !is AuthConfirmed) {
                        if (authResult !is AuthDeclined) {
                            throw NoWhenBranchMatchedException()
                        }
                        val confirmation = viewModel.confirmation
                        label = 3
                        if (call { confirmation.events.emit(false) } === suspended) {
                            return suspended
                        }
                        switchToMasterPassword = true
                    } else {
                        val confirmation = viewModel.confirmation
                        label = 1
                        if (call { confirmation.events.emit(true) } === suspended) {
                            return suspended
                        }
                    }
                }
                if (switchToMasterPassword) {
                    val uiState = viewModel.uiState
                    while (true) {
                        val current = uiState.value
                        // Repeats the read, copy and compareAndSet until no other writer has
                        // changed uiState in between, so only authMode is replaced and any
                        // concurrent change to other fields is kept.
                        if (uiState.compareAndSet(current, (current as AuthUiState).copy(authMode = AuthMode.MASTER_PASSWORD))) {
                            break
                        }
                    }
                    return done
                }
                // The text is read when the call starts, so an edit made while decryptPin runs
                // does not affect this result.
                val text = (viewModel.uiState.value as AuthUiState).text
                first = viewModel
                label = 2
                val resolved = call { viewModel.repository.decryptPin(text) }
                if (resolved === suspended) {
                    return suspended
                }
                viewModel.applyResult(resolved as String?)
                return done
            }

            // Kind 24: produceImpl starts producing the ChannelFlow's values into a channel in the
            // receiver scope, and emitAll forwards each element to the collector. emitAll also
            // cancels that channel if the collector throws, so the producer does not outlive the
            // collection.
            24 -> {
                var outcome: Any? = F2.p_2.a
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val scope = first as CoroutineScope
                    val collector = second as FlowCollector<Any?>
                    val channel = (third as ChannelFlow<Any?>).produceImpl(scope)
                    label = 1
                    if (call { collector.emitAll(channel) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Kind 25: runs PasskeyTaskContinuation for the session and key info through
            // TokenExecutor, which gives a Pkcs11KeyPair. The public key's EC point bytes are
            // written to field d of the v_2 in third. That public key object is then destroyed on
            // the token; this code leaves the private key object as it is.
            25 -> {
                val found: Any?
                val session: Pkcs11SessionImpl
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    session = first as RtPkcs11Session
                    V5.g_2.O(result)
                    found = result
                } else {
                    V5.g_2.O(result)
                    session = first as RtPkcs11Session
                    val keyInfo = second as KeyInfo
                    first = session
                    label = 1
                    found = call { TokenExecutor.execute(app.datastore.PasskeyTaskContinuation(session, keyInfo, null, 4)) }
                    if (found === suspended) {
                        return suspended
                    }
                }
                val pair = found as Pkcs11KeyPair
                (third as v_2).d = (pair.publicKey as Pkcs11EcPublicKeyObject).getEcPointAttributeValue(session)
                    .byteArrayValue
                // The EC point must be read before this line, since a destroyed object can no
                // longer be read through the session.
                session.objectManager.destroyObject(pair.publicKey)
                return F2.p_2.a
            }

            // Kind 26: the snapshotFlow of x0_2(8, source, density) is wrapped by I_2.g and
            // collected into E1.w_2(7, target), which runs until the flow ends or the coroutine is
            // cancelled.
            26 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val source = first as c0_2
                    val density = second as b1.c_2
                    val flow = I_2.g(snapshotFlow(x0_2(8, source, density)))
                    val target = third as U.e0_2
                    val collector = E1.w_2(7, target)
                    label = 1
                    if (call { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            // Kind 27: collects the snapshotFlow of t.m_2(observed, 0) into P.i_2, which gets the
            // receiver target, the same observed value and the holder.
            27 -> {
                val observed = second as q0_2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val target = first as s0_2
                    val flow = snapshotFlow(t.m_2(observed, 0))
                    val holder = third as U.e0_2
                    val collector = P.i_2(target, observed, holder)
                    label = 1
                    if (call { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }

            // Kind 28: after calling e0.s_2.c with the transition, the body takes the transition's
            // mutex k. Under the lock it sets e to h(), resumes the continuation in j with h()
            // again and clears j. It unlocks in finally, so a throw still releases the mutex. The
            // mutex and transition are saved in first and second before locking, so state 1 can
            // restore them.
            28 -> {
                var transition = third as M1.f
                val mutex: Mutex
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    transition = second as M1.f
                    mutex = first as Mutex
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val seekable = transition as Y_2
                    (u.u0_2.a.value as e0.s_2).c(seekable, j0_2.g, seekable.h)
                    val lock = seekable.k
                    first = lock
                    second = transition
                    label = 1
                    if (call { lock.lock() } === suspended) {
                        return suspended
                    }
                    mutex = lock
                }
                try {
                    (transition as Y_2).e = transition.h()
                    val waiting = (transition as Y_2).j
                    // When j is null, no one is waiting and only e changes. Clearing j after the
                    // resume keeps a later run from resuming the same continuation a second time.
                    waiting?.resumeWith(Result.success(transition.h()))
                    (transition as Y_2).j = null
                } finally {
                    mutex.unlock(null)
                }
                return F2.p_2.a
            }

            else -> {
                // Kind 29: builds a SharedTicker from TickerConfig(0L, 2000L) and collects it into
                // P.i_2 with the application context, the callback and the receiver scope; the
                // body ends only when that collect returns.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    V5.g_2.O(result)
                } else {
                    V5.g_2.O(result)
                    val scope = first as CoroutineScope
                    val applicationContext = (second as Context).applicationContext
                    val ticker = TickerConfig(0L, 2000L)
                    val ticks = SharedTicker(ticker)
                    val callback = third as Function1<*, *>
                    val collector = P.i_2(applicationContext, callback, scope, 6)
                    label = 1
                    if (call { ticks.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return F2.p_2.a
            }
        }
    }
}
