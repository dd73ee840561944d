/* Stand-in: Compose runtime's LaunchedEffect as a Kotlin file calls it without a composer (one Compose stand-in): no composition scope runs effects here. */
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {}
