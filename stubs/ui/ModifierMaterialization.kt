/* Stand-in: Compose UI's materializeModifier (one Compose stand-in, see androidx.compose.runtime.Composer): a modifier carries nothing to materialize. */
@file:JvmName("ModifierMaterialization")

package ui

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
fun materializeModifier(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier
