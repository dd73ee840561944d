/*
 * Runs one of many suspend blocks, picked by caseId, against the object captured in arg, or, for
 * case 17, against the value handed to invokeSuspend. invoke adapts the two-argument call into a
 * coroutine start: p1 becomes the receiver passed as input and p2 the continuation. Most cases
 * cast arg to a specific holder type and drive flows, animations, focus, storage or token work on
 * it. Several cases collect a flow or loop without end, so they finish only when that flow
 * completes or the coroutine is cancelled.
 */
package app.coroutines

import android.hardware.biometrics.BiometricManager
import android.util.Log
import android.widget.Magnifier
import androidx.compose.animation.core.animate
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.token.TokenManager
import focus.FocusHandle
import focus.FocusOptions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session
import ru.ralvitor.pkcs11wrapper.`object`.data.Pkcs11DataObject

/**
 * Runs one of several suspend blocks, chosen by [caseId], against the captured [arg].
 * Case 17 works on the value passed to [invokeSuspend] instead.
 */
class SuspendCaseContinuation(
    val caseId: Int,
    var arg: Any?
) : functions.Function2 {
    /**
     * Starts invokeSuspend without a dispatcher hop; per the standard library, the call returns
     * COROUTINE_SUSPENDED when the block suspends, and otherwise the block's own result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (this::invokeSuspend as suspend Any?.() -> Unit).startCoroutineUninterceptedOrReturn(p1, p2 as Continuation<Unit>)

    suspend fun invokeSuspend(input: Any?) {
        when (caseId) {
            0 -> {
                // Runs the holder inside a fresh coroutineScope, so this case returns only after
                // every child coroutine the holder launches has finished.
                val holder = arg as HolderSession
                coroutineScope {
                    holder.run(this)
                }
            }
            1 -> {
                val session = arg as Pkcs11Session
                // Destroys each data object that awaitObjects returns.
                session.awaitObjects().forEach { dataObject: Pkcs11DataObject ->
                    session.objectManager.destroyObject(dataObject)
                }
            }
            2 -> {
                val sheetState = (arg as SheetHolder).sheetState
                val draggableState = sheetState.draggableState
                // Picks the target from the current value and the existing anchors: Hidden goes to
                // HalfExpanded when that anchor exists, else to Expanded; any other value goes to
                // Expanded when that anchor exists, else to Hidden.
                val hasExpandedState = draggableState.anchors.positions.containsKey(SheetValue.Expanded)
                val target = when (draggableState.currentValue) {
                    SheetValue.Hidden -> {
                        if (draggableState.anchors.positions.containsKey(SheetValue.HalfExpanded)) {
                            SheetValue.HalfExpanded
                        } else {
                            SheetValue.Expanded
                        }
                    }
                    else -> {
                        if (hasExpandedState) {
                            SheetValue.Expanded
                        } else {
                            SheetValue.Hidden
                        }
                    }
                }
                sheetState.animateTo(target)
            }
            3 -> {
                val manager = arg as TokenManager
                // cancelAndJoin waits until the listening job has completed before tokens are
                // cleared; a null job skips the wait.
                manager.listenJob?.cancelAndJoin()
                manager.listenJob = null
                manager.tokens.clear()
            }
            4 -> {
                val holder = arg as ProgressHolder
                // Animates progress from its current value down to 0, writing each frame's value
                // back, and only after the animation ends resets the flags and both values.
                animate(holder.progress.floatValue, 0f) { value, _ ->
                    holder.progress.floatValue = value
                }
                holder.visible.value = true
                holder.progress.floatValue = 0f
                holder.second.floatValue = 0f
            }
            5 -> {
                val holder = arg as PinHolder
                var lastInteraction: Any? = null
                // lastInteraction carries the previous interaction into each callback, starting as
                // null, so the handler sees consecutive pairs.
                holder.interactionSource.interactions.collect { interaction ->
                    holder.onInteraction(interaction, lastInteraction)
                    lastInteraction = interaction
                }
            }
            6 -> {
                (arg as PinFlow).await()
            }
            7 -> {
                val state = arg as HapticState
                val licenseStore = state.licenseStore
                // An empty replay cache counts the same as false, so settings receive false unless
                // the first cached value is exactly true.
                if (licenseStore.enabled.replayCache.firstOrNull() != true) {
                    licenseStore.settings.flow.emit(false)
                }
                state.flow.emit(true)
            }
            8 -> {
                val sink = (arg as ThemeHolder).flow
                sink.emit(true)
            }
            9 -> {
                val credential = arg as WebAuthnCredential
                (credential.secondary as Credential).request()
                credential.secondary = Credential()
                @Suppress("UNCHECKED_CAST")
                (credential.extra as MutableStateFlow<Boolean>).value = false
            }
            10 -> {
                // Waits 150 ms before requesting focus.
                delay(150L)
                val dispatcher = arg as FocusHandle
                dispatcher.request(FocusOptions(1, 3))
            }
            11 -> {
                val settings = (arg as PasskeyViewModel).licenseStore.settings
                settings.flow.emit(false)
            }
            12 -> {
                val flow = arg as Flow<*>
                flow.collect()
            }
            13 -> {
                val editor = arg as ItemEditor
                val state = editor.state.value as StateValue
                // Copies the seven components of the current state into a new entity; the flag is
                // set only after insert returns.
                editor.repository.dao.insert(
                    StateEntity(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7()
                    )
                )
                editor.flow.value = true
            }
            14 -> {
                val haptic = arg as Haptic
                val manager: BiometricManager? = haptic.manager.manager
                // A missing manager is logged and mapped to 1, and only a result of 0 passes true
                // to flag, so a null manager always reports false.
                val result = if (manager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    1
                } else {
                    manager.canAuthenticate(15)
                }
                haptic.flag.invoke(result == 0)
            }
            15 -> {
                val state = arg as ToggleState
                setValueDelayed(state, true, 500L)
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val block = arg as suspend () -> Unit
                block.invoke()
            }
            17 -> {
                // Unlike every other case, this one reads input instead of arg.
                val controller = input as SessionController
                controller.cancel()
            }
            18 -> {
                val runner = arg as TaskRunner
                TaskRunner.run(runner)
            }
            19 -> {
                val tracker = arg as InteractionTracker
                var pressInteraction: Any? = null
                var hoverInteraction: Any? = null
                var focusInteraction: Any? = null
                // Each interaction updates all three trackers in turn; each one gets its own
                // previous value back and starts from null.
                tracker.interactionSource.interactions.collect { interaction ->
                    pressInteraction = tracker.updatePress(pressInteraction, interaction)
                    hoverInteraction = tracker.updateHover(hoverInteraction, interaction)
                    focusInteraction = tracker.updateFocus(focusInteraction, interaction)
                }
            }
            20 -> {
                val target = arg as ScrollTarget
                bringIntoView(target, null)
            }
            21 -> {
                val holder = arg as MagnifierHolder
                // Refresh the magnifier on the next frame after every draw signal.
                while (true) {
                    // A null drawSignals channel skips the wait; the loop has no exit of its own,
                    // so it ends only on cancellation or an exception.
                    holder.drawSignals?.receive()
                    if (holder.magnifier != null) {
                        // Waits for the next frame before updating the platform magnifier.
                        withFrameMillis { }
                        holder.magnifier?.let { (it.platformMagnifier as Magnifier).update() }
                    }
                }
            }
            else -> {
                val node = arg as PointerInputHandlerNode
                val handler = node.handler
                // A non-null handler takes precedence; otherwise the pointerHandler's invoke runs
                // with the node as its receiver.
                if (handler != null) {
                    handler.invoke(node)
                } else {
                    val pointerHandler: PointerInputEventHandler = node.pointerHandler
                    with(pointerHandler) { node.invoke() }
                }
            }
        }
    }
}
