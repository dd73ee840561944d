// Stand-in: kstatemachine's states and transitions as its name-uniqueness check reads them (see StateNode.kt), under
// renamed names: each wraps a real state or transition of the served kstatemachine, and its content holds its child
// states (a nested machine as a LeafState) and transitions.
package statemachine

import ru.nsk.kstatemachine.state.IState
import ru.nsk.kstatemachine.statemachine.StateMachine
import ru.nsk.kstatemachine.transition.Transition

open class LoginAction(state: IState) : StateNode(state) {
    @JvmField val name: String? = state.name
    @JvmField val content = StateContent(state)
}

class StateContent(state: IState) {
    @JvmField val states: LinkedHashSet<*> =
        state.states.mapTo(LinkedHashSet()) { if (it is StateMachine) LeafState(it) else TransitionState(it) }
    @JvmField val transitions: LinkedHashSet<*> = state.transitions.mapTo(LinkedHashSet()) { TransitionEntry(it) }
}

open class TransitionState(state: IState) : LoginAction(state)

/** A nested machine: its names are checked on their own. */
class LeafState(machine: StateMachine) : TransitionState(machine)

class TransitionEntry(transition: Transition<*>) {
    @JvmField val name: String? = transition.name
}
