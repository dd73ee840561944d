/* Stand-in: Compose runtime's withFrameNanos (one Compose stand-in): nothing is drawn, so a frame comes every 16 ms with the system's nanosecond time. */
package androidx.compose.runtime

import kotlinx.coroutines.delay

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    delay(16)
    return onFrame(System.nanoTime())
}
