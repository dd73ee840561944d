// Stand-in: kstatemachine's blocking helpers under their minified name (see t5/N.kt).
package m5

import ru.nsk.kstatemachine.event.Event
import ru.nsk.kstatemachine.statemachine.StateMachine
import ru.nsk.kstatemachine.statemachine.processEventBlocking

object b_2 {
    @JvmStatic
    fun x(machine: StateMachine, event: Event) = machine.processEventBlocking(event)
}
