/*
 * Stand-in: Compose runtime's composer internals under renamed names (one Compose stand-in, see
 * androidx.compose.runtime.Composer): the composer's change recorder and change list, its group state, index and
 * slot maps, anchors, the slot reader, the composition context, the node container's keyed entries, and the pending action.
 */
package app.ui

import app.ui.changes.ChangeRecorder

interface PendingAction : kotlin.jvm.functions.Function0<Any?>

open class CompositionContext

class GroupState

class Anchor(@JvmField var location: Int)

/** Reads the slot table's groups (over the slot writer's layout, U.K0_2): current is the group it stands at; indexOf an anchor's group. */
open class SlotReader(@JvmField var current: Int) : U.K0_2(IntArray(0), arrayOfNulls(0)) {
    fun indexOf(anchor: Anchor): Int = anchor.location

    fun advance(amount: Int) {
        current += amount
    }
}

open class Composer : androidx.compose.runtime.Composer() {
    @JvmField
    var recorder = ChangeRecorder()

    @JvmField
    var groupState: GroupState? = null

    @JvmField
    var groupIndices: IntArray? = null

    @JvmField
    var slotMap: app.maps.SlotMap? = null
}
