/* Stand-in: Compose runtime's Recomposer under its minified name (one Compose stand-in): t its state. Nothing recomposes here, so it stays Idle. */
package U

import kotlinx.coroutines.flow.MutableStateFlow

class B0_2 {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    @JvmField val t = MutableStateFlow(State.Idle)
}
