package setup

import kotlin.coroutines.Continuation
import pkcs11.Pkcs11Lifecycle
import pkcs11.TransitionListener
import ru.nsk.kstatemachine.state.initialState
import ru.nsk.kstatemachine.state.state
import ru.nsk.kstatemachine.state.transition
import ru.nsk.kstatemachine.statemachine.BuildingStateMachine
import token.pkcs11.StartEvent
import token.pkcs11.StopEvent

/**
 * Builds the session machine (the body PasskeyTaskContinuation runs as index 3): "Pkcs11 finalized", the initial
 * state, and "Pkcs11 initialized". StartEvent moves to initialized and StopEvent back, each telling the lifecycle.
 */
class SessionSetup(val captured: Any?, completion: Continuation<Any?>?, val stateIndex: Int) :
    suspend (BuildingStateMachine) -> Unit {
    override suspend fun invoke(machine: BuildingStateMachine) {
        val manager = captured as Pkcs11Lifecycle
        val finalized = machine.initialState("Pkcs11 finalized")
        val initialized = machine.state("Pkcs11 initialized")
        finalized.transition<StartEvent> {
            targetState = initialized
            listeners.add(TransitionListener(manager, 0))
        }
        initialized.transition<StopEvent> {
            targetState = finalized
            listeners.add(TransitionListener(manager, 1))
        }
    }
}
