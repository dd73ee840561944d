/*
 * Collects top-level helpers for parsing password credential requests from Bundles, for packing
 * ints and float pairs into longs, for walking state machine nodes, and for Compose drawing,
 * IME-driven scroll state and scrollable modifiers. The Compose helpers open and close composer
 * groups in matched pairs and cache values with rememberedValue, rebuilding them when their keys
 * change. The credential parser turns every failure into a ParsingException.
 * CredentialUtil.execute wraps the subclass's handleRequest so that only a NullPointerException or
 * a fatal error reaches the caller.
 */
package app.credential.util

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.b0_2
import bytes.ByteSink
import app.util.parseRequestDisplayInfo
import effects.EffectLambda
import gestures.Axis
import gestures.FlingHandler
import gestures.ScrollTarget
import interaction.InteractionEvents
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.flow.first
import lambdas.RestartLambda
import layout.InsetsHolder
import layout.SpacerLayout
import lock.KeyConfig
import lockstate.LockState
import modifier.UiModifier
import overscroll.ClipModifiers
import overscroll.EdgeOverscroll
import overscroll.OverscrollConfig
import overscroll.OverscrollHandler
import overscroll.OverscrollLocals
import overscroll.Overscrolls
import parsing.ParsingException
import platform.UiLocals
import request.PasswordRequest
import ru.ralvitor.pass.R
import runtime.ComposerConstants
import runtime.GroupComposer
import runtime.StateEffects
import runtime.ValueState
import statemachine.MachineScope
import statemachine.StateEntry
import statemachine.StateNode
import statemachine.SubMachine
import streams.StreamSubscriber
import unit.Direction
import unit.ScreenDensity

fun drawWithModifier(modifier: UiModifier, onDraw: (Any?) -> Unit, composer: GroupComposer, i: Int) {
    composer.startRestartGroup(-932836462)
    // Modifier adds 2 when unchanged and 4 when changed, and onDraw adds 16 or 32 the same way;
    // masking with 0x13 and comparing to 18 means both are unchanged and bit 0 of i is clear. For
    // example, both unchanged with i = 0 gives 18 and can skip, while a changed modifier gives 20
    // & 0x13 = 16 and redraws.
    if ((((if (composer.changed(modifier)) 4 else 2) or i or (if (composer.changedInstance(onDraw)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        SpacerLayout.spacer(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Set only when endRestartGroup returns a scope; it captures i, modifier and onDraw.
        scope.block = RestartLambda(i, 18, modifier, onDraw)
    }
}

// Packs i into the high 32 bits, low 32 bits are zero.
fun packIntToLong(i: Int): Long {
    // Sign extension is shifted out, so i = -1 gives 0xFFFFFFFF00000000 and i = 1 gives
    // 0x100000000.
    return (i.toLong() shl 32) or (0L and 0xFFFFFFFFL);
}

// Packs the raw bits of two floats into one long, f1 high and f2 low.
fun packFloatPair(f1: Float, f2: Float): Long {
    // The mask on f2 is required because toLong sign-extends, so a negative f2 would otherwise
    // fill the high half with ones and overwrite f1.
    return (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xFFFFFFFFL);
}

suspend fun isAvailableSuspend(config: KeyConfig): Boolean {
    // first() suspends until the flow emits, and every state except NOT_AVAILABLE counts as
    // available.
    return config.stateFlow.first() != LockState.NOT_AVAILABLE;
}

fun toCredentialCountBundle(credentialCountInformationMap: Map<String, Int?>): Bundle? {
    val bundle = Bundle();
    var i = 0;
    for ((key, value) in credentialCountInformationMap) {
        if (value != null) {
            bundle.putInt(key, value)
            i = 1;
        }
    }
    // i works as a flag, so an empty map or one holding only null counts returns null instead of
    // an empty Bundle.
    return if (i != 0) bundle else null;
}

@Throws(ParsingException::class)
fun createPasswordCredential(bundle: Bundle, bundle1: Bundle): PasswordRequest {
    return try {
        // A missing id or password makes !! throw, and the outer catch turns that into a
        // ParsingException.
        val id = bundle.getString("androidx.credentials.BUNDLE_KEY_ID")!!
        val password = bundle.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")!!
        val displayInfo = try {
            bundle.parseRequestDisplayInfo()
        } catch (e: IllegalArgumentException) {
            // When the display info cannot be parsed, it falls back to b0_2 built from the id.
            b0_2(id)
        }
        val preferImmediatelyAvailable = bundle.getBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false);
        val autoSelectAllowed = bundle.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false)
        val request = PasswordRequest(
            "android.credentials.TYPE_PASSWORD_CREDENTIAL",
            bundle,
            bundle1,
            autoSelectAllowed,
            displayInfo,
            preferImmediatelyAvailable
        );
        // The request is built first, but an empty password still fails here and becomes a
        // ParsingException.
        if (password.length <= 0) {
            throw IllegalArgumentException("password should not be empty");
        }
        request
    } catch (e: Exception) {
        // Any exception, including the two !! failures, is rethrown as a ParsingException without
        // a cause.
        throw ParsingException();
    }
}

suspend fun invokeWithRequest(
    scope: MachineScope,
    name: String,
    mode: Int,
    autoStart: Boolean,
    enabled: Boolean,
    init: suspend (SubMachine) -> Unit
): SubMachine {
    val machine = SubMachine(name, mode, enabled, scope);
    // init runs before start, so the machine is configured before it starts; if autoStart is
    // false, the caller must start it.
    init.invoke(machine)
    if (autoStart) {
        machine.start()
    }
    return machine;
}

// Runs action for every node that is not itself a machine.
suspend fun forEachSuspend(iterable: Iterable<StateNode>, action: suspend (StateNode) -> Unit) {
    for (node in iterable) {
        if (node !is SubMachine) {
            action.invoke(node);
        }
    }
}

fun halvePackedFloats(l: Long): Long {
    // Each half is decoded, halved and re-encoded on its own; for example, halves holding 4.0f and
    // 2.0f become 2.0f and 1.0f.
    val f1: Float = Float.fromBits((l shr 32).toInt()) / 2.0f;
    val f2: Float = Float.fromBits((l and 0xFFFFFFFFL).toInt()) / 2.0f;
    return (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xFFFFFFFFL);
}

fun findViewParent(view: View): ViewParent? {
    val parent = view.parent
    // A detached view falls back to the tagged parent; a tag that is not a ViewParent yields null.
    return parent ?: view.getTag(R.id.pooling_container_listener_holder_tag) as? ViewParent
}

fun hasPermission(context: Context, s: String): Boolean {
    // 0 is PackageManager.PERMISSION_GRANTED, checked for this process's own pid and uid.
    return context.checkPermission(s, Process.myPid(), Process.myUid()) == 0;
}

suspend fun isEnabledSuspend(config: KeyConfig): Boolean {
    // Stricter than isAvailableSuspend: only ENABLED counts.
    return config.stateFlow.first() == LockState.ENABLED
}

// Searches the child states recursively, without descending into nested machines.
fun hasReachableState(node: StateNode, state: StateEntry): Boolean {
    // state must also be a StateNode, or the cast throws.
    for (entry in (state as StateNode).data.states) {
        // Matching is by identity; a nested SubMachine can match itself, but its own states are
        // never searched.
        if (entry === node || (entry !is SubMachine && hasReachableState(node, entry))) {
            return true
        }
    }
    return false
}

fun rememberCanScroll(composer: GroupComposer): ValueState {
    composer.startReplaceGroup(1361259050)
    val ime = InsetsHolder.current(composer).ime
    val density = composer.consume(UiLocals.LOCAL_DENSITY) as ScreenDensity
    composer.startReplaceGroup(1599587806)
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (remembered === empty) {
        // The initial value is whether the IME bottom inset is above zero.
        remembered = StateEffects.newMutableState(ime.insets().bottom > 0)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as ValueState
    composer.end(false)
    composer.startReplaceGroup(1599590901)
    val keysChanged = composer.changed(ime) or composer.changed(density)
    var rememberedEffect = composer.rememberedValue()
    // The effect is rebuilt when ime or density changes, and it is launched keyed on ime.
    if (keysChanged || rememberedEffect === empty) {
        val effect = EffectLambda(ime, density, state, null, 26)
        composer.updateRememberedValue(effect)
        rememberedEffect = effect
    }
    @Suppress("UNCHECKED_CAST")
    val block = rememberedEffect as Function2<Any?, Any?, Any?>
    composer.end(false)
    StateEffects.launchEffect(composer, block, ime)
    composer.end(false)
    return state
}

fun scrollableModifier(
    modifier: UiModifier,
    state: ScrollTarget,
    orientation: Axis,
    enabled: Boolean,
    flingBehavior: FlingHandler,
    interactionSource: InteractionEvents,
    composer: GroupComposer
): UiModifier {
    val context = composer.consume(LocalContext) as Context
    val config = composer.consume(OverscrollLocals.CONFIG) as OverscrollConfig?
    val overscroll: OverscrollHandler
    if (config != null) {
        composer.startReplaceGroup(1586021609)
        val changed = composer.changed(context) or composer.changed(config)
        var remembered = composer.rememberedValue()
        // A new EdgeOverscroll is created whenever the context or config changes.
        if (changed || remembered === ComposerConstants.EMPTY) {
            remembered = EdgeOverscroll(context, config)
            composer.updateRememberedValue(remembered)
        }
        overscroll = remembered as EdgeOverscroll
        composer.end(false)
    } else {
        // The empty group keeps group structure balanced across both branches.
        composer.startReplaceGroup(1586120933)
        composer.end(false)
        overscroll = Overscrolls.NONE
    }
    val vertical = Axis.Vertical
    val clipped = modifier.then(if (orientation == vertical) ClipModifiers.vertical else ClipModifiers.horizontal).then(overscroll.modifier())
    val reverseDirection: Boolean
    // reverseDirection is false only for a horizontal axis in RTL; for example, a vertical list in
    // RTL still gets true.
    if ((composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION) as Direction) == Direction.Rtl && orientation != vertical) {
        reverseDirection = false
    } else {
        reverseDirection = true
    }

    return androidx.compose.foundation.gestures.a_2.b(clipped, state, orientation, overscroll, enabled, reverseDirection, flingBehavior, interactionSource)
}

fun rethrowFatal(e1: Throwable) {
    // Any other throwable makes this return normally, so callers go on to handle it.
    if (e1 is VirtualMachineError) {
        throw e1;
    } else if (e1 is ThreadDeath) {
        throw e1;
    } else if (e1 is LinkageError) {
        throw e1;
    }
}

// Writes i big-endian, one byte at a time.
fun writeInt(i: Int, e: ByteSink) {
    e.writeByte((i ushr 24).toByte());
    e.writeByte((i ushr 16).toByte());
    e.writeByte((i ushr 8).toByte());
    // toByte keeps the low 8 bits, so 0x01020304 is written as 01 02 03 04.
    e.writeByte(i.toByte());
}

/**
 * Subclasses supply handleRequest and prepare, and execute runs handleRequest under its own error
 * policy.
 */
abstract class CredentialUtil {

    fun execute(subscriber: StreamSubscriber) {
        try {
            handleRequest(subscriber);
        } catch (e2: NullPointerException) {
            throw e2;
        } catch (e1: Throwable) {
            // VirtualMachineError, ThreadDeath and LinkageError escape here before onError is
            // called.
            rethrowFatal(e1);
            RxJavaPlugins.onError(e1)
            // Callers only ever see a NullPointerException or a fatal error; any other throwable
            // is reported to RxJavaPlugins.onError first and kept as the cause.
            val e2 = NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e1);
            throw e2;
        }
    }

    abstract fun handleRequest(subscriber: StreamSubscriber)

    abstract fun prepare()

}
