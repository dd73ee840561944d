/* Stand-in: Compose foundation's background modifier (one Compose stand-in, see androidx.compose.runtime.Composer): nothing is drawn. */
package androidx.compose.foundation

import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun Modifier.background(color: Long, shape: Any?): Modifier = this
