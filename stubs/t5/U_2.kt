// Stand-in: kstatemachine's create-machine call under its minified name (see N.kt); childMode 1 is EXCLUSIVE.
package t5

import kotlin.coroutines.Continuation
import ru.nsk.kstatemachine.statemachine.BuildingStateMachine

class U_2(
    val abstraction: N,
    val name: String?,
    val childMode: Int,
    val init: suspend BuildingStateMachine.() -> Unit,
    completion: Continuation<*>?
)
