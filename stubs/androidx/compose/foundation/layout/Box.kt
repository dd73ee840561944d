/* Stand-in: Compose foundation's Box (one Compose stand-in): layout does nothing; the content is run. */
@file:JvmName("BoxKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

interface BoxScope {
    companion object : BoxScope
}

@Suppress("UNUSED_PARAMETER")
inline fun Box(modifier: Modifier, contentAlignment: Any?, propagateMinConstraints: Boolean, content: BoxScope.() -> Unit) =
    BoxScope.content()
