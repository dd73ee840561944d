// Stand-in: kstatemachine's states as R8 inlined their members (addState, setInitialState's checks) into the
// app's code, under renamed names. Each node wraps a real state of the served kstatemachine and hands on to it.
package statemachine

import ru.nsk.kstatemachine.state.ChildMode
import ru.nsk.kstatemachine.state.DefaultState
import ru.nsk.kstatemachine.state.IState
import ru.nsk.kstatemachine.statemachine.StateMachine
import ru.nsk.kstatemachine.transition.Transition

/** childMode: 1 exclusive, 2 parallel (the enum's ordinal plus one). */
open class StateNode(@JvmField val state: IState) {
    @JvmField val data = NodeData(this)
    val childMode: Int get() = state.childMode.ordinal + 1

    fun addState(child: StateNode): StateNode {
        state.addState(child.state)
        data.states.add(child)
        return child
    }

    fun addTransition(transition: Transition<*>) = state.addTransition(transition)
}

class NodeData(private val node: StateNode) {
    val states = LinkedHashSet<StateNode>()
    var initialState: StateNode? = null
        set(value) {
            node.state.setInitialState(value!!.state)
            field = value
        }
}

class SimpleState(name: String, childMode: Int) : StateNode(DefaultState(name, ChildMode.entries[childMode - 1])) {
    override fun toString() = state.toString()
}

/** The machine the builder block receives; listener is what the block sets on it. */
class Machine(@JvmField val machine: StateMachine) : StateNode(machine) {
    var listener: Any? = null
}
