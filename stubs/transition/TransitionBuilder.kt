// Stand-in: kstatemachine's transition builder under a renamed name, on the served library's builder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package transition

import ru.nsk.kstatemachine.event.Event
import ru.nsk.kstatemachine.event.EventMatcher
import ru.nsk.kstatemachine.transition.Transition
import ru.nsk.kstatemachine.transition.UnitGuardedTransitionBuilder
import statemachine.StateNode

class TransitionBuilder(source: StateNode) {
    private val builder = UnitGuardedTransitionBuilder<Event>(null, source.state)
    var eventMatcher: EventMatcher<Event>
        get() = builder.eventMatcher
        set(value) { builder.eventMatcher = value }
    var targetState: StateNode? = null
    val listeners: MutableList<Transition.Listener> get() = builder.listeners

    fun build(): Transition<Event> {
        builder.targetState = targetState?.state as ru.nsk.kstatemachine.state.State?
        return builder.build()
    }
}
