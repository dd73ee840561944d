/* Stand-in: Compose runtime's withFrameNanos (one Compose stand-in): nothing is drawn, so a frame comes every 16 ms with the system's nanosecond time. */
package androidx.compose.runtime

import kotlinx.coroutines.delay

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    delay(16)
    return onFrame(System.nanoTime())
}

/** withFrameMillis: the frame time in milliseconds. */
suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R = withFrameNanos { onFrame(it / 1_000_000L) }
