/* Stand-in: ComposeUiNode's constructor and setters under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer): there are no nodes, so each is a plain token. */
package nodes

object NodeSetters {
    val constructor = Any()
    val setMeasurePolicy = Any()
    val setLocalMap = Any()
    val setKeyHash = Any()
    val setModifier = Any()
}
