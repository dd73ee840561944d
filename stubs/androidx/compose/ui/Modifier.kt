/* Stand-in: Compose UI's Modifier (one Compose stand-in, see androidx.compose.runtime.Composer): layout does nothing, so a modifier carries nothing. g0.p_2 and ui.Modifier are its subtypes. */
package androidx.compose.ui

interface Modifier {
    /** The empty modifier that chains start from. */
    companion object : Modifier

    /** A modifier's node: it is attached and detached; nothing is laid out or drawn. */
    abstract class Node : androidx.compose.ui.node.DelegatableNode {
        open val shouldAutoInvalidate: Boolean
            get() = true

        open fun onAttach() {}

        open fun onDetach() {}
    }
}
