/*
 * Stand-in: kstatemachine's coroutine abstraction, state and nested machine under further renamed names (see
 * StateNode.kt): a state entry is a StateNode; a sub-machine wraps a real machine of the served kstatemachine
 * (childMode: 1 exclusive, 2 parallel), started by start().
 */
package statemachine

import ru.nsk.kstatemachine.coroutines.CoroutineAbstraction
import ru.nsk.kstatemachine.state.ChildMode
import ru.nsk.kstatemachine.statemachine.StateMachine
import ru.nsk.kstatemachine.statemachine.createStdLibStateMachine

typealias MachineScope = CoroutineAbstraction

typealias StateEntry = StateNode

class SubMachine(name: String, mode: Int, val enabled: Boolean, val scope: MachineScope) :
    StateNode(createStdLibStateMachine(name, ChildMode.entries[mode - 1], start = false) {}) {
    suspend fun start() = (state as StateMachine).start()
}
