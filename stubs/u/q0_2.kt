/*
 * Stand-in: Compose animation's Transition under its minified name (one Compose stand-in): a is its transition
 * state (g, the current state), d the target state.
 */
package u

open class q0_2(@JvmField val a: State, @JvmField val d: U.e0_2) {
    interface State {
        fun g(): Any?
    }

    /** animateTo: nothing animates, so the target state is set at once */
    fun a(targetState: Any?, composer: U.r_2, changed: Int) {
        d.value = targetState
    }
}
