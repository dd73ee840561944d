/* Stand-in: Compose UI's pointer input (one Compose stand-in): no pointer events arrive here, so the input block is kept by nothing. */
@file:JvmName("SuspendingPointerInputFilterKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

interface PointerInputScope

@Suppress("UNUSED_PARAMETER")
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
