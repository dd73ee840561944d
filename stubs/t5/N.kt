// Stand-in: kstatemachine (io.github.nsk90:kstatemachine-jvm) under its minified names t5/m5. Choice for this library:
// the minified names hand on to the real library, and the machine it builds is referred to by its real type.
package t5

import ru.nsk.kstatemachine.state.ChildMode
import ru.nsk.kstatemachine.statemachine.StateMachine
import ru.nsk.kstatemachine.statemachine.createStdLibStateMachine

/** The standard-library coroutine abstraction; a() builds and starts a machine, blocking. */
class N {
    companion object {
        @JvmStatic
        fun a(block: U_2): StateMachine =
            createStdLibStateMachine(block.name, ChildMode.entries[block.childMode - 1], true, init = block.init)
    }
}
