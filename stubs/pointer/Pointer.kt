/* Stand-in: Compose UI's pointer input (PointerEventPass, PointerInputChange with its history, PointerEvent, AwaitPointerEventScope, changedToDown/Up) under renamed names (one Compose stand-in); positions are packed offsets. */
package pointer

enum class PointerPass { Initial, Main, Final }

class HistoricalChange(val uptime: Long, val position: Long)

class PointerChange(
    val uptime: Long,
    val position: Long,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val historical: List<HistoricalChange>? = null
) {
    var skipped = false
    private var consumed = false

    fun isConsumed() = consumed

    fun consume() {
        consumed = true
    }
}

class PointerEvent(val changes: List<PointerChange>, val type: Int)

interface PointerAwaitScope {
    suspend fun awaitEvent(pass: PointerPass): PointerEvent
}

object PointerChanges {
    fun wentDown(change: PointerChange) = !change.isConsumed() && !change.previousPressed && change.pressed

    fun wentUp(change: PointerChange) = !change.isConsumed() && change.previousPressed && !change.pressed
}
