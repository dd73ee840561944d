/*
 * Hands each transition's event back to the session by launching a send on its unbounded channel.
 * onTransition therefore returns without suspending, and the session's init loop later feeds the
 * event to the machine.
 */
package token.pkcs11

import kotlinx.coroutines.launch
import ru.nsk.kstatemachine.transition.TransitionParams

class StateAction(
    val session: TokenSession,
    val mode: Int
) {
    fun onTransition(params: TransitionParams<Event>) {
        when (mode) {
            0 -> {
                val event = params.event
                session.scope.launch { session.events.send(event) }
            }

            else -> {
                val event = params.event
                session.scope.launch { session.events.send(event) }
            }
        }
    }
}
