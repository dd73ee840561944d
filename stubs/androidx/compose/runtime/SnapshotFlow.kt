/* Stand-in: Compose runtime's snapshotFlow (one Compose stand-in): no snapshots are taken here, so it emits the block's value once. */
@file:JvmName("SnapshotFlowKt")

package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow { emit(block()) }
