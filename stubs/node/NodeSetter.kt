/* Stand-in: ComposeUiNode's constructor and setters under a renamed holder (one Compose stand-in): the same tokens as nodes.NodeSetters. */
package node

import nodes.NodeSetters

object NodeSetter {
    val factory = NodeSetters.constructor
    @JvmField
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    val setLocalMap = NodeSetters.setLocalMap
    @JvmField
    val setModifier = NodeSetters.setModifier
    val setKeyHash = NodeSetters.setKeyHash

    @JvmField
    val constructor = ApplierFactory()

    @JvmField
    val setCompositionLocalMap = NodeSetters.setLocalMap

    @JvmField
    val setCompositeKeyHash = NodeSetterFunction()
}

/** The node factory's type (nothing is made). */
class ApplierFactory

/** A node setter's type (there is no node to set). */
class NodeSetterFunction

/** ComposeUiNode, whose companion holds the factory and setters. */
class ComposeUi {
    companion object
}
