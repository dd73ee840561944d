/* Stand-in: Compose runtime's Recomposer (one Compose stand-in, see Composer): nothing is invalidated here, so it waits until it is cancelled. */
package androidx.compose.runtime

import kotlinx.coroutines.awaitCancellation

class Recomposer {
    suspend fun runRecomposeAndApplyChanges(): Unit = awaitCancellation()
}
