/*
 * Stand-in: kstatemachine's state tree under renamed names (the machine implementation and the state data are
 * internal to the served io.github.nsk90:kstatemachine-jvm): a state holds its child states; a sub-machine is a
 * state that is started.
 */
package statemachine

interface MachineScope

interface StateEntry

open class StateNode : StateEntry {
    val data = StateData()
}

class StateData {
    val states: MutableSet<StateEntry> = LinkedHashSet()
}

class SubMachine(val name: String, val mode: Int, val enabled: Boolean, val scope: MachineScope) : StateNode() {
    var isRunning = false
        private set

    fun start() {
        isRunning = true
    }
}
