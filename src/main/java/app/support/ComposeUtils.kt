/*
 * Static helpers grouped on one abstract base whose subclasses may override biometric callbacks
 * and an element filter. The Compose helpers render caller content and then draw an overlay panel
 * on top whenever the host reports a visible overlay. Matrix and tensor helpers work over short
 * arrays, using XOR as addition and a lookup table as multiplication; addTransposed combines
 * transpose and addMatrices. PIN handling runs a token task, and on a PKCS#11 failure it reads a
 * follow-up value, waits briefly through waitBeforeRetry, and maps the error code to a
 * PinException. The remaining helpers build Bundles, check ASN.1 tag classes and scroll
 * constraints, parse credential requests and toggle window inset flags.
 */
package app.support

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.Window
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Constraints
import androidx.credentials.CreateCredentialRequest
import androidx.lifecycle.b0_2
import credentialrequests.CustomCredentialRequest
import credentialrequests.PublicKeyRequests
import effects.EffectBlock
import executor.TokenExecutor
import galois.GaloisTables
import graph.GraphElement
import graph.GraphNode
import graph.GraphNodeImpl
import graph.GraphScope
import interaction.InteractionFeed
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import model.Reason
import org.bouncycastle.asn1.ASN1TaggedObject
import overlay.OverlayHost
import overlay.OverlayKeys
import overlay.OverlayModel
import overlay.OverlayPanel
import overlay.VisibleOverlay
import parsing.ParsingException
import password.PasswordRequests
import pin.GenericReason
import pin.PinException
import pin.PinIncorrect
import pin.PinLocked
import queries.QueryBlock
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ReturnValue
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Exception
import session.LoginSessionCoroutineArg
import style.OverlayStyle
import tasks.TaskBlock
import app.token.TokenManager
import util.Conversions

abstract class ComposeUtils {

    /**
     * Default does nothing, so subclasses override only the callbacks they need.
     */
    open fun onError(code: Int, message: CharSequence) {}

    /**
     * Default does nothing; receives the successful authentication result when overridden.
     */
    open fun onResult(result: BiometricPrompt.AuthenticationResult) {}

    /**
     * Nullable result lets an implementation return a third answer besides accept or reject.
     */
    abstract fun accepts(element: GraphElement): Boolean?

    companion object {

        // Shows the overlay panel only while the host is in its visible state.
        @Composable
        @JvmStatic
        fun collectStateContent(
            host: OverlayHost,
            onDismiss: () -> Unit,
            @Suppress("UNUSED_PARAMETER") modifier: Modifier = Modifier,
            style: OverlayStyle,
        ) {
            // A non-visible state makes the call emit nothing, so the panel leaves composition as
            // soon as the host leaves the visible state.
            val state = host.state.value
            if (state !is VisibleOverlay) return
            // Keyed on the state object, so the converted model is rebuilt only when a different
            // (non-equal) visible state arrives and is reused across other recompositions.
            val model = remember(state) { OverlayModel(Conversions.convert(state.items)) }
            OverlayPanel(model, onDismiss, style)
        }

        @Composable
        @JvmStatic
        fun renderOptionalAnimatedBox(
            host: OverlayHost,
            onDismiss: () -> Unit,
            style: OverlayStyle,
            @Suppress("UNUSED_PARAMETER") modifier: Modifier = Modifier,
            dismissOnTap: Boolean,
            content: @Composable () -> Unit,
        ) {
            // The passed modifier is not applied; the box always starts from a plain Modifier.
            val boxModifier =
                if (dismissOnTap) {
                    // The pointer-input block is keyed on a shared tap key, so the gesture handler
                    // is restarted only if that key changes, not on every recomposition.
                    Modifier.pointerInput(OverlayKeys.tapKey, EffectBlock(host, null, 27))
                } else {
                    Modifier
                }
            // propagateMinConstraints passes the box's minimum size down to its children, so the
            // overlay can fill at least the area given to the box.
            Box(boxModifier, contentAlignment = g0.c_2.d, propagateMinConstraints = true) {
                content()
                // Box draws later children above earlier ones, so the overlay is emitted after the
                // content to appear on top of it.
                collectStateContent(host, onDismiss, style = style)
            }
        }

        @JvmStatic
        fun addMatrices(matrix1: Array<ShortArray>, matrix2: Array<ShortArray>): Array<ShortArray> {
            // Element-wise XOR acts as addition, e.g. [[1,2],[3,4]] plus [[1,0],[0,1]] gives
            // [[0,2],[3,5]]; adding a matrix to itself yields all zeros. Only the outer size and
            // the first row's length are compared, and an empty outer array throws on index 0.
            if (matrix1.size != matrix2.size || matrix1[0].size != matrix2[0].size) throw RuntimeException("Addition is not possible!")

            val resultMatrix = Array(matrix1.size) { ShortArray(matrix1[0].size) }

            for (r in matrix1.indices) {
                for (c in matrix1[0].indices) {
                    resultMatrix[r][c] = (matrix1[r][c].toInt() xor matrix2[r][c].toInt()).toShort()
                }
            }
            return resultMatrix
        }

        @JvmStatic
        fun addTransposed(matrix: Array<ShortArray>): Array<ShortArray> {
            // Only square matrices pass; M XOR transpose(M) is symmetric with a zero diagonal,
            // e.g. [[1,2],[3,4]] becomes [[0,1],[1,0]].
            if (matrix.size != matrix[0].size) throw RuntimeException("Addition is not possible!")

            return addMatrices(matrix, transpose(matrix))
        }

        @JvmStatic
        suspend fun mapPinFailure(
            exception: Pkcs11Exception,
            activity: TokenManager,
            pin: String,
            session: Long?,
        ): PinException? {
            // A true result from the short wait wins over the error code and yields a generic PIN
            // exception without examining the code.
            if (waitBeforeRetry(activity, pin)) {
                return PinException(GenericReason)
            }
            val reason =
                when (exception.code) {
                    // Both wrong-PIN and out-of-range-length codes are mapped by the caller's
                    // value: null gives no mapping, nonzero (e.g. 3) gives PinIncorrect carrying
                    // that value, and 0 gives PinLocked.
                    Pkcs11ReturnValue.CKR_PIN_INCORRECT,
                    Pkcs11ReturnValue.CKR_PIN_LEN_RANGE,
                    ->
                        if (session == null) {
                            null
                        } else if (session != 0L) {
                            PinIncorrect(session, pin)
                        } else PinLocked(pin)

                    Pkcs11ReturnValue.CKR_PIN_LOCKED -> PinLocked(pin)
                    else -> null
                }
            // A null return tells the caller to rethrow the original Pkcs11Exception unchanged.
            return if (reason != null) PinException(reason, exception) else null
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // The pair count is used as the initial capacity; a repeated key overwrites the
            // earlier value.
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                // Branch order matters: Bundle is Parcelable and arrays are Serializable, so the
                // specific checks must come before the broader Parcelable and Serializable ones. A
                // null value is stored through putString, so the key is present with a null value.
                when (value) {
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // The runtime class of any Kotlin Array is an array class, so its
                        // component type is non-null here.
                        val componentType = value.javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            // String is tested before CharSequence, so arrayOf("a") becomes a
                            // String array rather than a CharSequence array. An Array<Any> has
                            // component Object, matches none of the four checks, and throws.
                            String::class.java.isAssignableFrom(componentType) ->
                                bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            Serializable::class.java.isAssignableFrom(componentType) ->
                                bundle.putSerializable(key, value)
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\"",
                                )
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun xorChecksum(slice: ByteBuffer): Byte {
            var crc: Byte = 0x00
            // A duplicate shares the bytes but has its own position, so the caller's buffer
            // position is left untouched.
            val iter = slice.duplicate()
            (iter as Buffer).position(0)
            while (iter.hasRemaining()) {
                // Example: bytes 0x01, 0x02, 0x04 give 0x07, and any byte repeated twice cancels
                // to 0.
                crc = (crc.toInt() xor iter.get().toInt()).toByte()
            }
            return crc
        }

        @JvmStatic
        suspend fun verifyPinAndRun(
            activity: TokenManager,
            pin: String,
            task: LoginSessionCoroutineArg,
        ) {
            // Never assigned on this path; the cleanup below only runs if it is set.
            val busy: MutableStateFlow<Boolean>? = null
            try {
                try {
                    // Only Pkcs11Exception is intercepted; any other failure from the task
                    // propagates as is.
                    TokenExecutor.execute(TaskBlock(task, null, 16))
                } catch (exception: Pkcs11Exception) {
                    val retriesLeft =
                        try {
                            // Any failure while querying becomes null, which makes the PIN-code
                            // mapping return null and the original exception be rethrown.
                            TokenExecutor.execute(QueryBlock(activity, pin, null, 14)) as Long?
                        } catch (t: Throwable) {
                            null
                        }
                    // The mapped PinException replaces the original when one is produced;
                    // otherwise the caller sees the original exception.
                    throw mapPinFailure(exception, activity, pin, retriesLeft) ?: exception
                }
            } finally {
                busy?.value = false
            }
        }

        @JvmStatic
        fun checkNotDestroyed(scope: GraphScope) {
            // error throws IllegalStateException with the scope's string form in the message.
            if (scope.destroyed) {
                error("$scope is already destroyed")
            }
        }

        @JvmStatic
        fun checkScrollConstraints(
            constraints: Long,
            orientation: Orientation,
        ) {
            // constraints is a packed Long decoded by the Constraints value class; Vertical checks
            // maxHeight and every other orientation checks maxWidth, with Infinity meaning an
            // unbounded side.
            if (orientation == Orientation.Vertical) {
                if (Constraints(constraints).maxHeight == Constraints.Infinity) {
                    throw IllegalStateException(
                        "Vertically scrollable component was measured with an infinity maximum height " +
                            "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                            "like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a " +
                            "header before the list of items please add a header as a separate item() before " +
                            "the main items() inside the LazyColumn scope. There are could be other reasons " +
                            "for this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                            "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                            "Please try to remove the source of infinite constraints in the hierarchy above the " +
                            "scrolling container.",
                    )
                }
            } else {
                if (Constraints(constraints).maxWidth == Constraints.Infinity) {
                    throw IllegalStateException(
                        "Horizontally scrollable component was measured with an infinity maximum width " +
                            "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                            "like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a " +
                            "header before the list of items please add a header as a separate item() before " +
                            "the main items() inside the LazyRow scope. There are could be other reasons " +
                            "for this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                            "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                            "Please try to remove the source of infinite constraints in the hierarchy above the " +
                            "scrolling container.",
                    )
                }
            }
        }

        @JvmStatic
        fun checkContextTag(elem: ASN1TaggedObject) {
            // Uses the ASN.1 class bits 0x00, 0x40, 0x80 and 0xC0; only context-specific (0x80)
            // passes, and any other value is named for the message, with unknown values reported
            // as UNIVERSAL.
            if (elem.tagClass != 0x80) {
                val name =
                    when (elem.tagClass) {
                        0x80 -> "CONTEXT"
                        0xC0 -> "PRIVATE"
                        0x40 -> "APPLICATION"
                        else -> "UNIVERSAL"
                    }
                throw IllegalStateException("Expected CONTEXT tag but found $name")
            }
        }

        @JvmStatic
        suspend fun waitBeforeRetry(
            activity: TokenManager,
            pin: String,
        ): Boolean {
            // withTimeoutOrNull returns null after 200 ms, so the result is true only if the block
            // finishes in time with the value true; a timeout or any other value gives false.
            val result = withTimeoutOrNull(200L, EffectBlock<Any?>(activity, pin, null, 19))
            return result == true
        }

        @Composable
        @JvmStatic
        fun collectInteractionAsState(source: InteractionFeed): MutableState<Boolean> {
            // Remembered state starts false and survives recomposition; the effect is keyed on the
            // source, so passing a different feed cancels and restarts it against the same state
            // object.
            val state = remember { mutableStateOf(false) }
            LaunchedEffect(source, EffectBlock(source, state, null, 29))
            return state
        }

        @JvmStatic
        fun credentialFromBundle(
            type: String,
            data: Bundle,
            candidateQueryData: Bundle,
        ): CreateCredentialRequest {
            try {
                // A ParsingException from either parser is caught below as well, so a password or
                // public-key bundle that fails to parse also falls through to the custom-request
                // path.
                return when (type) {
                    "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> PasswordRequests.fromBundle(data, candidateQueryData)
                    "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                        // Only the create-public-key subtype is parsed as a public-key request; a
                        // missing or different subtype throws and is handled as a custom request.
                        when (data.getString("androidx.credentials.BUNDLE_KEY_SUBTYPE")) {
                            "androidx.credentials.BUNDLE_VALUE_SUBTYPE_CREATE_PUBLIC_KEY_CREDENTIAL_REQUEST" ->
                                PublicKeyRequests.parser.parse(data, candidateQueryData)
                            else -> throw ParsingException()
                        }
                    }
                    else -> throw ParsingException()
                }
            } catch (e: ParsingException) {
                // Any other type becomes a custom request.
                val displayInfo: b0_2 = Reason.displayInfoFrom(data)
                // Both flags default to false when their keys are absent from the data bundle.
                val isAutoSelected = data.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false)
                val createCredentialRequestJetpack =
                    data.getBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false)
                val request =
                    CustomCredentialRequest(
                        type,
                        data,
                        candidateQueryData,
                        isAutoSelected,
                        displayInfo,
                        createCredentialRequestJetpack,
                    )
                // The empty-type check runs only on the fallback path and after the request is
                // built, throwing IllegalArgumentException instead of returning it.
                require(type.isNotEmpty()) { "type should not be empty" }
                return request
            }
        }

        @JvmStatic
        fun formatTagClass(
            tagClass: Int,
            tagNo: Int,
        ): String {
            val sb = StringBuilder()

            // Example: (0x80, 3) gives "[CONTEXT 3]"; any unlisted class value, including 0x00, is
            // labelled UNIVERSAL.
            sb.append(
                when (tagClass) {
                    0x40 -> "[APPLICATION "
                    0x80 -> "[CONTEXT "
                    0xC0 -> "[PRIVATE "
                    else -> "[UNIVERSAL "
                },
            )

            sb.append(tagNo)
            sb.append("]")

            return sb.toString()
        }

        @JvmStatic
        fun multiplyMatrices(
            matrix1: Array<ShortArray>,
            matrix2: Array<ShortArray>,
        ): Array<ShortArray> {
            // An r×n matrix times an n×m matrix gives r×m; only the first row's length is compared
            // with the second matrix's row count.
            if (matrix1[0].size != matrix2.size) throw RuntimeException("Multiplication is not possible!")

            val resultMatrix = Array(matrix1.size) { ShortArray(matrix2[0].size) }

            for (r in matrix1.indices) {
                for (c in matrix2.indices) {
                    for (k in matrix2[0].indices) {
                        val e1 = matrix1[r][c]
                        val e2 = matrix2[c][k]
                        // Each product comes from the lookup table indexed by the two element
                        // values, which must therefore be non-negative and within the table
                        // bounds; masking with 0xff keeps the byte unsigned before it is
                        // XOR-accumulated into the cell, which starts at 0.
                        resultMatrix[r][k] =
                            ((GaloisTables.product[e1.toInt()][e2.toInt()].toInt() and 0xff) xor resultMatrix[r][k].toInt()).toShort()
                    }
                }
            }

            return resultMatrix
        }

        @JvmStatic
        fun multiplyTensors(
            matrix1: Array<ShortArray>,
            tensor1: Array<Array<ShortArray>>,
            tensor2: Array<Array<ShortArray>>,
        ): Array<Array<ShortArray>> {
            // matrix1 must be (tensor2.size)×(tensor1.size), and both tensors must share their
            // inner two dimensions.
            if (tensor1[0].size != tensor2[0].size ||
                tensor1[0][0].size != tensor2[0][0].size ||
                tensor1.size != matrix1[0].size || tensor2.size != matrix1.size
            ) throw RuntimeException("Multiplication not possible!")
            // Computes result[r][k][c] = tensor2[r][k][c] XOR the sum over c2 of
            // matrix1[r][c2]·tensor1[c2][k][c], which is matrix1 applied along the first axis of
            // tensor1 plus tensor2.
            val result = Array(tensor2.size) { Array(tensor2[0].size) { ShortArray(tensor2[0][0].size) } }
            for (k in tensor1[0].indices) {
                for (c in tensor1[0][0].indices) {
                    for (r in matrix1.indices) {
                        for (c2 in matrix1[0].indices) {
                            val e1 = matrix1[r][c2]
                            val e2 = tensor1[c2][k][c]
                            result[r][k][c] =
                                ((GaloisTables.product[e1.toInt()][e2.toInt()].toInt() and 0xff) xor result[r][k][c].toInt()).toShort()
                        }
                        // Placed after the inner c2 loop, so tensor2 is added exactly once per
                        // cell, after all products have been accumulated.
                        result[r][k][c] = (tensor2[r][k][c].toInt() xor result[r][k][c].toInt()).toShort()
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun bitMask(
            mask: Int,
            startBit: Boolean,
        ): Byte {
            if (startBit) {
                // For mask 1..8 this sets one bit, e.g. 1 gives 0x01 and 8 gives 0x80, which reads
                // as -128 as a Byte. Larger masks lose the bit in the Byte conversion, and since
                // Int shifts use only the low five bits, 0 shifts by 31 and also ends as 0.
                return (1 shl (mask - 1)).toByte()
            } else {
                return 0
            }
        }

        @JvmStatic
        fun setDecorFitsCompat(
            window: Window,
            fits: Boolean,
        ) {
            // From API 35 the platform call alone is used and the legacy visibility flags are left
            // untouched.
            if (Build.VERSION.SDK_INT >= 35) {
                window.setDecorFitsSystemWindows(fits)
            } else {
                var sysUiVis = window.decorView.systemUiVisibility
                val decorFitsFlags =
                    if (Build.VERSION.SDK_INT >= 30) {
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    } else {
                        // Below API 30 the hide-navigation layout flag is also toggled; from 30 to
                        // 34 only the stable-layout flag is.
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    }
                sysUiVis =
                    if (fits) {
                        // Fitting clears the flags, while not fitting sets them so content lays
                        // out behind the system bars.
                        sysUiVis and decorFitsFlags.inv()
                    } else {
                        sysUiVis or decorFitsFlags
                    }

                window.decorView.systemUiVisibility = sysUiVis
                // setDecorFitsSystemWindows exists only from API 30, so older versions rely on the
                // flags alone.
                if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(fits)
            }
        }

        @JvmStatic
        fun transpose(pMatrix: Array<ShortArray>): Array<ShortArray> {
            // An r×c input gives c×r, e.g. [[1,2,3]] becomes [[1],[2],[3]]; the column count comes
            // from the first row, so an empty outer array throws.
            val tMatrix = Array(pMatrix[0].size) { ShortArray(pMatrix.size) }

            for (r in pMatrix.indices) {
                for (c in pMatrix[0].indices) {
                    tMatrix[c][r] = pMatrix[r][c]
                }
            }

            return tMatrix
        }

        // Walks the node's entries, then hands each child node to the visitor in turn.
        @JvmStatic
        suspend fun dispatchToListeners(
            activity: b0_2,
            args: GraphNode,
        ) {
            // The cast throws ClassCastException for any GraphNode that is not a GraphNodeImpl.
            val content = (args as GraphNodeImpl).content
            for (entry in content.entries) {
                // Entries need no work here.
            }
            // Children are passed one at a time in their stored order, and each call is awaited
            // before the next starts.
            for (child in content.children) {
                activity.n(child)
            }
        }
    }
}
