/* Stand-in: Compose runtime's remember as a Kotlin file calls it without a composer (one Compose stand-in): with no composition to keep the value in, it is computed. */
@file:JvmName("RememberKt")

package androidx.compose.runtime

inline fun <T> remember(calculation: () -> T): T = calculation()

inline fun <T> remember(@Suppress("UNUSED_PARAMETER") key1: Any?, calculation: () -> T): T = calculation()
