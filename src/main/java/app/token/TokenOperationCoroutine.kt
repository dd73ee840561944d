/*
 * Provides suspend helpers that tie coroutine work to Android lifecycles, Compose animation and
 * input, and token sessions. One runs a block while a lifecycle is in a chosen state, and another
 * mirrors the animation scale into a holder while a recomposer runs. Others unlock a token with a
 * PIN, run exclusive mutations on a shared lock, drive an Animatable from a channel, store a data
 * object on a session and detect presses. The methods share no state and work only on the scope,
 * lock, session or holder passed in. Several are CoroutineScope extensions, so the coroutines they
 * launch are children of the caller's job.
 */
package app.token

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import core.KeyAlreadyStored
import core.TokenException
import gestures.PressScope
import gestures.handleTapGesture
import java.util.concurrent.CancellationException
import keys.KeyHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mutation.MutationException
import mutation.MutationLock
import mutation.Mutator
import pkcs11.SessionGuard
import pkcs11.readTokenSerial
import ru.ralvitor.pkcs11wrapper.`object`.data.Pkcs11DataObject
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Session
import storage.createDataObject
import storage.deleteDataObjects
import storage.findDataObjects
import token.TokenHandle
import app.interaction.AuthMethod
import unlock.DeviceHolder

class TokenOperationCoroutine {
    /**
     * Suspends until ON_DESTROY. Each time the creation event for state arrives, it launches
     * observerCallback in scope, and it cancels that run on the paired destruction event. For
     * example, STARTED launches on ON_START and cancels on ON_STOP. Any other state maps both
     * events to null, so no callback ever runs and the call only waits for destruction.
     */
    suspend fun observeLifecycle(
        state: Lifecycle.State,
        lifecycle: Lifecycle,
        scope: CoroutineScope,
        observerCallback: suspend CoroutineScope.() -> Unit,
    ) {
        // A destroyed lifecycle sends no further ON_DESTROY, so without this return the suspension
        // below would never resume.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        var launchedJob: Job? = null
        var lifecycleObserver: LifecycleEventObserver? = null

        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val creationEvent =
                    when (state) {
                        Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                        Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                        Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                        else -> null
                    }

                val destructionEvent =
                    when (state) {
                        Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                        Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                        Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                        else -> null
                    }

                // The mutex makes a relaunched callback wait until the cancelled earlier run has
                // fully finished, so two runs never overlap.
                val mutex = Mutex()
                val observer =
                    LifecycleEventObserver { _, event ->
                        if (event == creationEvent) {
                            launchedJob =
                                scope.launch {
                                    mutex.withLock { coroutineScope(observerCallback) }
                                }
                            return@LifecycleEventObserver
                        }
                        if (event == destructionEvent) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        // For state CREATED the destruction event is ON_DESTROY itself, so the job
                        // is cancelled first and the wait then ends.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            continuation.resume(Unit)
                        }
                    }
                lifecycleObserver = observer
                // addObserver replays events up to the current state, so a lifecycle already past
                // the creation event launches the callback at once.
                lifecycle.addObserver(observer)
            }
        } finally {
            // The finally block runs both on resume and when the caller is cancelled, so the job
            // is stopped and the observer removed either way.
            launchedJob?.cancel()
            lifecycleObserver?.let { lifecycle.removeObserver(it) }
        }
    }

    /**
     * Runs the recomposer until it stops while copying the animation scale flow into scaleHolder.
     * A null holder skips the copying. On exit, however it happens, observer is removed from the
     * owner's lifecycle.
     */
    suspend fun CoroutineScope.collectScale(
        scaleHolder: MotionScale?,
        recomposer: Recomposer,
        lifecycleOwner: LifecycleOwner,
        observer: LifecycleObserver,
        targetView: View,
    ) {
        var scaleJob: Job? = null

        try {
            scaleJob =
                scaleHolder?.let { holder ->
                    val scale = ViewTagHelper.animationScaleFlow(targetView.context.applicationContext)
                    // Seeding from the flow's current value gives the holder a correct scale
                    // before the first emission is collected.
                    val floatValue = scale.value.toFloat()
                    holder.scaleState.floatValue = floatValue
                    launch { scale.collect { holder.scaleState.floatValue = it.toFloat() } }
                }
            // This call suspends for as long as the recomposer runs, so the finally block is where
            // scale collection ends.
            recomposer.runRecomposeAndApplyChanges()
        } finally {
            scaleJob?.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    /**
     * When pin is null and the method is not PIN, a non-null checkDevice result is published as
     * next and no unlock happens. Otherwise it loads the token on the IO dispatcher, using the
     * first token when tokenId is null. A missing pin is filled from pinStore by token serial, and
     * onUnlock runs through runUnlock.
     */
    suspend fun processPinLogin(
        viewModel: DeviceHolder,
        pin: String?,
        onUnlock: suspend (String, TokenHandle) -> Unit,
    ) {
        val info = viewModel.uiState.value
        viewModel.pin = pin

        if (pin == null && info.authMethod != AuthMethod.PIN) {
            val next = viewModel.checkDevice(info.tokenId)
            if (next != null) {
                // The loop rereads and retries, so an update made to uiState between the read and
                // the write is not overwritten.
                while (true) {
                    val state = viewModel.uiState
                    val current = state.value
                    val nextState = current.copy(next = next)
                    if (state.compareAndSet(current, nextState)) {
                        break
                    }
                }
                return
            }
        }

        val tokenId = info.tokenId
        val deviceManager = viewModel.deviceManager
        val repository = viewModel.tokenRepository
        val token =
            if (tokenId == null) {
                withContext(repository.dispatchers.io) { repository.loadFirstToken(deviceManager) }
            } else {
                withContext(repository.dispatchers.io) { repository.loadToken(deviceManager, tokenId) }
            }

        var resolvedPin = pin
        if (resolvedPin == null) {
            val serial = readTokenSerial(token.token)
            resolvedPin = viewModel.pinStore.load(serial)

            // With no stored PIN and a non-PIN method, pinRequiredNotice is shown. With the PIN
            // method and no PIN, the call ends at the elvis below without any notice.
            if (resolvedPin == null && info.authMethod != AuthMethod.PIN) {
                while (true) {
                    val state = viewModel.uiState
                    val current = state.value
                    val nextState = current.copy(next = viewModel.pinRequiredNotice)
                    if (state.compareAndSet(current, nextState)) {
                        break
                    }
                }
            }
        }
        val finalPin = resolvedPin ?: return
        viewModel.pin = finalPin
        viewModel.runUnlock { onUnlock(finalPin, token) }
    }

    /**
     * Makes the caller's job the current mutator, cancels the previous mutator's job with
     * MutationException, then runs block under lock.mutex. checkNotNull throws if the scope has no
     * Job.
     */
    suspend fun <R> CoroutineScope.runMutation(
        lock: MutationLock,
        block: suspend () -> R,
    ): R {
        val current = Mutator(checkNotNull(this.coroutineContext[Job]))
        var previous: Mutator?

        do {
            previous = lock.currentMutator.get()
            // Both mutations have the same priority, so a running one is always interrupted
            if (previous != null && 1 - 1 < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
        } while (!lock.currentMutator.compareAndSet(previous, current))
        // Cancelling after the swap means a third caller sees this mutator rather than the older
        // one.
        previous?.job?.cancel(MutationException("Mutation interrupted"))

        // Locking after the cancel waits until the interrupted block has unwound and released the
        // mutex.
        lock.mutex.lock()
        try {
            try {
                return block()
            } finally {
                // The slot is cleared only if it still holds this mutator, so a newer mutation
                // that has taken over stays registered.
                lock.currentMutator.compareAndSet(current, null)
            }
        } finally {
            lock.mutex.unlock()
        }
    }

    /**
     * Consumes targets until the channel is closed, animating each chosen target in its own child
     * coroutine. Animatable.animateTo cancels any running animation, so the newest target takes
     * over and the cancelled run skips the listener. Reading animationSpec and listener through
     * State picks up their latest values on each target.
     */
    suspend fun <T, V : AnimationVector> CoroutineScope.animateToTargets(
        targets: Channel<T>,
        animatable: Animatable<T, V>,
        animationSpec: State<AnimationSpec<T>>,
        listener: State<((T) -> Unit)?>,
    ) {
        for (item in targets) {
            // Skip to the most recent target if several are queued
            val chosen = targets.tryReceive().getOrNull() ?: item
            launch {
                if (chosen != animatable.targetValue) {
                    animatable.animateTo(chosen, animationSpec.value)
                    listener.value?.invoke(animatable.value)
                }
            }
        }
    }

    /**
     * Verifies the first data object's value against key. On success it marks the token not
     * registered and throws KeyAlreadyStored. On failure it deletes the stored objects and goes on
     * to write data and mark the token registered. A missing object or value goes straight to
     * writing.
     */
    suspend fun RtPkcs11Session.readTokenData(
        data: ByteArray,
        keyHolder: KeyHolder,
        token: TokenHandle,
        key: String?,
    ) {
        val session = this
        val dataObject = findDataObjects(session).firstOrNull() as Pkcs11DataObject?

        val byteArrayValue = dataObject?.getValueAttributeValue(session)?.byteArrayValue

        if (byteArrayValue != null) {
            val result = runCatching { keyHolder.verifier.verify(byteArrayValue, key) }
            if (result.isFailure) {
                if (result.exceptionOrNull() != null) {
                    SessionGuard.runExclusive { deleteDataObjects(session) }
                }
            } else {
                // The stored data already matches the key
                keyHolder.registry.setRegistered(session, token, false)
                throw TokenException(KeyAlreadyStored)
            }
        }

        SessionGuard.runExclusive { createDataObject(session, data) }
        keyHolder.registry.setRegistered(session, token, true)
    }

    /**
     * For each gesture until pointer input is cancelled, passes the callbacks to handleTapGesture
     * together with this scope and one PressScope that is reused across gestures.
     */
    suspend fun CoroutineScope.detectPresses(
        pointerScope: PointerInputScope,
        onPress: suspend PressScope.(Offset) -> Unit,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
    ) {
        val pressScope = PressScope(pointerScope)
        val scope = this
        pointerScope.awaitEachGesture {
            handleTapGesture(scope, onPress, onDoubleTap, onLongPress, onTap, pressScope)
        }
    }
}
