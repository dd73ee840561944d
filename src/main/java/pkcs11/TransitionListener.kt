package pkcs11

import kotlinx.coroutines.launch
import ru.nsk.kstatemachine.transition.Transition
import ru.nsk.kstatemachine.transition.TransitionParams

/** On its transition, index 0 initializes the module and its listeners, any other index shuts them down. */
class TransitionListener(val manager: Pkcs11Lifecycle, val index: Int) : Transition.Listener {
    override suspend fun onTriggered(transitionParams: TransitionParams<*>) {
        manager.scope.launch { if (index == 0) manager.initListeners() else manager.shutdownListeners() }
    }
}
