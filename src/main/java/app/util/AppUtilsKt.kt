/*
 * Gathers unrelated helpers: a composable that draws a painter inside a clipped layout node,
 * pointer helpers that wait for pressed input and feed a two-axis velocity tracker, and packing,
 * random filling and unpacking of byte-sized values stored in short matrices. Other helpers parse
 * a credential display-info bundle, search and walk node trees, and post work to handlers. The
 * packing helpers share one byte order, so data written by flatten or random is read back by the
 * matching read. polyFitLeastSquares fits up to a quadratic, using dot for every inner product.
 */
package app.util

import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.b0_2
import org.bouncycastle.util.Arrays
import box.ImageMeasurePolicy
import box.RestartImage
import errors.Errors
import geometry.CredentialUtils
import java.nio.ByteBuffer
import keys.KeyHashUpdates
import kotlin.math.sqrt
import modifiers.ModifierExtensions
import node.NodeSetter
import painting.ImagePainter
import pointer.PointerAwaitScope
import pointer.PointerChange
import pointer.PointerChanges
import pointer.PointerPass
import random.RandomSource
import ru.ralvitor.pass.protobuf.KeyInfo
import runtime.Composer
import runtime.ComposerOps
import scale.ContentScaling
import scale.ContentScalings
import tasks.RootEventTask
import tree.BaseNode
import tree.RootNode
import tree.TreeEvent
import tree.TreeNode
import ui.ModifierMaterializer
import ui.UiAlignment
import ui.UiAlignments
import ui.UiModifier
import ui.UiModifiers
import velocity.MotionTracker

fun ContentBox(
    backStackView: ImagePainter,
    modifier: UiModifier,
    alignment: UiAlignment,
    drawScope: ContentScaling,
    secondaryText: Float,
    composer: Composer,
    changed: Int,
) {
    var currentAlignment = alignment
    var currentScale = drawScope
    var currentAlpha = secondaryText
    // This restart group must be closed by endRestartGroup at the end, on both the skipping and
    // the composing path.
    composer.startRestartGroup(1142754848)
    // Skips the body when the painter and the other inputs are unchanged.
    if ((((if (composer.changed(backStackView)) 4 else 2) or changed or 0x1b6c00) and 0x92493) == 599186 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // On the composing path, the alignment, scale and alpha passed in are replaced by center,
        // fit and 1, and these replaced values are what the restart block receives.
        currentAlignment = UiAlignments.center
        composer.startReplaceGroup(1040398089)
        composer.end(false)
        val clipped = ModifierExtensions.clipToBounds(modifier.then(UiModifiers.semanticsElement))
        currentAlpha = 1.0f
        val painted = androidx.compose.ui.draw.a_2.d(clipped, backStackView, 1.0f, null, 2)
        val hashCode = composer.compoundKeyHash.hashCode()
        val materialized = ModifierMaterializer.materialize(composer, painted)
        val localMap = composer.currentLocalMap()
        val factory = NodeSetter.factory
        // Opens a reusable node: a new one is created while inserting, otherwise the existing one
        // is reused, and the setters below then push the measure policy, locals and modifier into
        // it before end(true) closes the node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerOps.update(composer, NodeSetter.setMeasurePolicy, ImageMeasurePolicy)
        ComposerOps.update(composer, NodeSetter.setLocalMap, localMap)
        ComposerOps.update(composer, NodeSetter.setModifier, materialized)
        val setKeyHash = NodeSetter.setKeyHash
        // The key hash is written only for a new node or when the remembered value differs, so
        // unchanged recompositions skip the update.
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            KeyHashUpdates.apply(hashCode, composer, hashCode, setKeyHash)
        }
        composer.end(true)
        currentScale = ContentScalings.fit
    }
    composer.endRestartGroup()?.block =
        RestartImage(backStackView, modifier, currentAlignment, currentScale, currentAlpha, changed)
}

// Waits for an event of the masked types in which every change is pressed and unconsumed.
suspend fun PointerAwaitScope.awaitAllReady(): Any? {
    // The label lets one failing change abandon the whole event and wait for the next one.
    events@ while (true) {
        val event = awaitEvent(PointerPass.Main)
        if ((event.type and 0x42) != 0) {
            val changes = event.changes
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (change.isConsumed() || change.skipped || !change.pressed) {
                    continue@events
                }
            }
            // Reached only when the event type shares a bit with the mask and no change was
            // consumed, skipped or released.
            return changes[0]
        }
    }
}

fun updateVelocityTracker(tracker: MotionTracker, change: PointerChange) {
    val yAxis = tracker.yAxis
    val xAxis = tracker.xAxis
    val wentDown = PointerChanges.wentDown(change)
    val uptime = change.uptime
    // A fresh press clears both axes' sample slots and resets their write index and the last time,
    // so a new gesture never mixes with the previous one.
    if (wentDown) {
        val xSamples = xAxis.samples
        xSamples.fill(null, 0, xSamples.size)
        xAxis.index = 0
        val ySamples = yAxis.samples
        ySamples.fill(null, 0, ySamples.size)
        yAxis.index = 0
        tracker.lastTime = 0L
    }

    if (!PointerChanges.wentUp(change)) {
        val historical = change.historical ?: emptyList()
        for (i in 0 until historical.size) {
            val point = historical[i]
            val pointTime = point.uptime
            // The packed offset carries x as float bits in its high 32 bits and y in its low 32
            // bits, which the two addPoint calls below unpack.
            val offset = CredentialUtils.minus(point.position, 0L)
            xAxis.addPoint(pointTime, Float.fromBits((offset shr 32).toInt()))
            yAxis.addPoint(pointTime, Float.fromBits((offset and 0xffffffffL).toInt()))
        }
        val offset = CredentialUtils.minus(change.position, 0L)
        xAxis.addPoint(uptime, Float.fromBits((offset shr 32).toInt()))
        yAxis.addPoint(uptime, Float.fromBits((offset and 0xffffffffL).toInt()))
    }

    // A long pause before the pointer goes up discards the collected samples.
    if (PointerChanges.wentUp(change) && uptime - tracker.lastTime > 40L) {
        val xSamples = xAxis.samples
        xSamples.fill(null, 0, xSamples.size)
        xAxis.index = 0
        val ySamples = yAxis.samples
        ySamples.fill(null, 0, ySamples.size)
        yAxis.index = 0
        tracker.lastTime = 0L
    }
    tracker.lastTime = uptime
}

fun ByteBuffer.toReadOnly(): ByteBuffer =
    asReadOnlyBuffer().apply {
        position(0)
    }

/**
 * Throws only on null; any non-null value returns silently.
 */
fun throwIfNull(message: String?, value: Any?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun KeyInfo.getCkaIdBytes(): ByteArray = ckaId.toByteArray()

/**
 * Each row is copied separately, so the result shares no row arrays with the receiver.
 */
fun Array<ShortArray>.copy(): Array<ShortArray> = Array(size) { Arrays.clone(this[it]) }

fun Array<Array<ShortArray>>.copy(): Array<Array<ShortArray>> {
    // Every middle array is assumed to have as many rows as the first one; an empty outer array
    // fails on this[0].
    val inner = this[0].size
    return Array(size) { i -> Array(inner) { j -> Arrays.clone(this[i][j]) } }
}

fun Bundle.parseRequestDisplayInfo(): b0_2 = try {
    // A missing nested bundle or user id makes !! throw, and the catch rethrows any such exception
    // as IllegalArgumentException; only the user id reaches the result.
    getBundle("androidx.credentials.BUNDLE_KEY_REQUEST_DISPLAY_INFO")!!.run {
        val userId: CharSequence? = getCharSequence("androidx.credentials.BUNDLE_KEY_USER_ID")
        val userDisplayName: CharSequence? = getCharSequence("androidx.credentials.BUNDLE_KEY_USER_DISPLAY_NAME")
        val credentialTypeIcon: Icon? = getParcelable<Icon>("androidx.credentials.BUNDLE_KEY_CREDENTIAL_TYPE_ICON")
        val defaultProvider: String? = getString("androidx.credentials.BUNDLE_KEY_DEFAULT_PROVIDER")
        b0_2(userId!!)
    }
} catch (e: Exception) {
    throw IllegalArgumentException(e)
}

fun dot(first: FloatArray, second: FloatArray): Float {
    var sum = 0.0f
    // Loops over the length of first, so second must be at least as long; extra elements of second
    // are ignored.
    for (i in 0 until first.size) {
        sum += first[i] * second[i]
    }
    return sum
}

fun TreeNode.findChild(name: String, recursive: Boolean): TreeNode? {
    val node = this as BaseNode
    // Direct children are checked first, so a direct match wins over any deeper node with the same
    // name.
    val match = node.state.children.firstOrNull { (it as BaseNode).name == name }
    if (recursive && match == null) {
        for (child in node.state.children) {
            // The deeper search runs depth first and never descends into a RootNode child.
            val found = if (child is RootNode) null else child.findChild(name, true)
            if (found != null) {
                return found
            }
        }
        return null
    }
    return match
}

fun collectAll(list: List<NestedItem>, set: LinkedHashSet<NestedItem>) {
    for (item in list) {
        // Walks in pre-order; the set keeps first-insertion order, and a duplicate is not re-added
        // but its children are still walked.
        set.add(item)
        collectAll(item.children, set)
    }
}

fun flatten(input: Array<Array<ShortArray>>, triangular: Boolean): ByteArray {
    val i = input.size
    val i2 = input[0].size
    val i3 = input[0][0].size
    // The triangular size counts only entries with row not above column and assumes square layers:
    // depth 2 with 3x3 layers gives 6 per layer, 12 bytes.
    return ByteArray(if (triangular) (i2 + 1) * i2 / 2 * i else i * i2 * i3).also {
        var byteIndex = 0
        for (k in 0 until i2) {
            for (m in 0 until i3) {
                // Depth is the innermost loop, so the bytes interleave the layers entry by entry;
                // toByte keeps only the low 8 bits of each value.
                for (indexAtDepth in 0 until i) {
                    if (!triangular || k <= m) {
                        it[byteIndex++] = input[indexAtDepth][k][m].toByte()
                    }
                }
            }
        }
    }
}

fun flatten(input: Array<ShortArray>): ByteArray {
    val l = input.size
    val i = input[0].size
    return ByteArray(l * i).also {
        var byteIndex = 0
        // Column-major order: for a 2x3 input the bytes run [0][0], [1][0], [0][1], [1][1] and so
        // on.
        for (indexAtDepth in 0 until i) {
            for (k in 0 until l) {
                it[byteIndex++] = input[k][indexAtDepth].toByte()
            }
        }
    }
}

fun random(random: RandomSource, depth: Int, x: Int, y: Int, triangular: Boolean): Array<Array<ShortArray>> {
    // Sized with the same rule as the triangular flatten, so the random bytes are used up exactly.
    val bytes = ByteArray(if (triangular) (x + 1) * x / 2 * depth else depth * x * y)
    random.nextBytes(bytes)
    return Array(depth) { Array(x) { ShortArray(y) } }.also {
        var byteIndex = 0
        for (i in 0 until x) {
            for (j in 0 until y) {
                for (k in 0 until depth) {
                    // In triangular mode the entries below the diagonal stay 0; the mask makes
                    // each stored value lie between 0 and 255.
                    if (!triangular || i <= j) {
                        it[k][i][j] = (bytes[byteIndex++].toInt() and 0xff).toShort()
                    }
                }
            }
        }
    }
}

fun random(random: RandomSource, x: Int, y: Int): Array<ShortArray> =
    ByteArray(x * y).also { random.nextBytes(it) }.let {
        Array(x) { ShortArray(y) }.also { output ->
            for (i in 0 until y) {
                for (j in 0 until x) {
                    // Index j + i*x reads the bytes column by column, the same order the
                    // two-dimensional flatten writes.
                    output[j][i] = (it[j + i * x].toInt() and 0xff).toShort()
                }
            }
        }
    }

fun read(output: Array<Array<ShortArray>>, input: ByteArray, offset: Int, upperTriangular: Boolean): Int {
    val l = output.size
    val i = output[0].size
    val i2 = output[0][0].size
    var byteIndex = 0
    for (k in 0 until i) {
        for (m in 0 until i2) {
            for (indexAtDepth in 0 until l) {
                if (!upperTriangular || k <= m) {
                    // Mirrors the three-dimensional flatten order, and the returned count tells
                    // the caller how far to advance offset.
                    output[indexAtDepth][k][m] = (input[byteIndex++ + offset].toInt() and 0xFF).toShort()
                }
            }
        }
    }
    return byteIndex
}

fun read(output: Array<ShortArray>, input: ByteArray, offset: Int): Int {
    val l = output.size
    val i = output[0].size
    for (k in 0 until i) {
        for (i2 in 0 until l) {
            output[i2][k] = (input[i2 + offset + (k * l)].toInt() and 0xFF).toShort()
        }
    }
    // Always consumes all rows times columns bytes starting at offset, read column by column.
    return l * i
}

// Maps a single type bit to its index.
fun youtubeDownloadCommand(type: Int): Int =
    when (type) {
        // Only single powers of two from 1 to 256 are accepted; zero, combined bits or larger
        // values throw. For example 32 gives 5.
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }

suspend fun TreeNode.delegateToHandler(action: () -> Unit) {
    // The action is only posted, not run here; with no enclosing root or dispatcher it is silently
    // dropped.
    findEnclosingRoot()?.dispatcher?.post(action)
}

fun TreeNode.findEnclosingRoot(): RootNode? = when (this) {
    is RootNode -> this
    else -> (this as BaseNode).state.parent?.findEnclosingRoot()
}

// Least-squares polynomial fit of at most degree 2, solved through a QR decomposition.
fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    if (sampleCount == 0) {
        Errors.throwIllegalArgument("At least one point must be provided")
    }
    // One sample gives degree 0, two give degree 1, three or more keep degree 2.
    var degree = 2
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }
    val rows = degree + 1
    val powers = Array(rows) { FloatArray(sampleCount) }
    for (h in 0 until sampleCount) {
        // Row i of powers holds x raised to i for every sample, forming the columns to be fitted.
        powers[0][h] = 1.0f
        for (i in 1 until rows) {
            powers[i][h] = powers[i - 1][h] * x[h]
        }
    }
    val q = Array(rows) { FloatArray(sampleCount) }
    val r = Array(rows) { FloatArray(rows) }
    for (j in 0 until rows) {
        val qj = q[j]
        val source = powers[j]
        source.copyInto(qj, 0, 0, sampleCount)
        // Modified Gram-Schmidt: each projection uses qj as already reduced by earlier columns.
        for (i in 0 until j) {
            val qi = q[i]
            val projection = dot(qj, qi)
            for (h in 0 until sampleCount) {
                qj[h] -= qi[h] * projection
            }
        }
        var norm = sqrt(dot(qj, qj))
        // The floor keeps the division finite when a column is dependent on earlier ones, such as
        // when all x values are equal.
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val inverse = 1.0f / norm
        for (h in 0 until sampleCount) {
            qj[h] *= inverse
        }
        val rj = r[j]
        for (i in 0 until rows) {
            // R is upper triangular: entries left of the diagonal are 0, the rest are qj dotted
            // with each power column.
            rj[i] = if (i < j) 0.0f else dot(qj, powers[i])
        }
    }
    // Back substitution solves R c = Q^T y from the highest coefficient down; coefficients needs
    // at least degree+1 slots, with index 0 the constant term.
    for (i in degree downTo 0) {
        var value = dot(q[i], y)
        val ri = r[i]
        val start = i + 1
        if (start <= degree) {
            for (k in degree downTo start) {
                value -= ri[k] * coefficients[k]
            }
        }
        coefficients[i] = value / ri[i]
    }
}

fun runOnMainThread(runnable: Runnable) {
    // Always queued on the main looper, so the runnable runs later even when called from the main
    // thread.
    Handler(Looper.getMainLooper()).post(runnable)
}

fun RootNode.launchSuspending(event: TreeEvent) {
    // Wraps the root and event in a task and hands it to this root's launcher.
    launcher.launch(RootEventTask(this, event, null))
}
