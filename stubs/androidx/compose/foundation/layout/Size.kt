/* Stand-in: Compose foundation's size modifiers (one Compose stand-in, see androidx.compose.runtime.Composer): nothing is laid out. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.fillMaxSize(): Modifier = this
