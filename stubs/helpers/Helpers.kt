// Stand-in: an R8-merged static holder: kstatemachine's machine of a state (on the served library) and the app's
// CKA_ID of a key info (keys.KeyInfoUtils carries it).
package helpers

import ru.nsk.kstatemachine.statemachine.StateMachine
import statemachine.StateNode

object Helpers {
    @JvmStatic
    fun machineOf(node: StateNode): StateMachine? = node.state.machine

    @JvmStatic
    fun ckaIdBytes(keyInfo: ru.ralvitor.pass.protobuf.KeyInfo): ByteArray = keys.KeyInfoUtils.ckaIdBytes(keyInfo)
}
