/* Stand-in: Compose runtime's mutableStateOf (one Compose stand-in): a runtime.ValueState. */
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = runtime.ValueState(value) as MutableState<T>
