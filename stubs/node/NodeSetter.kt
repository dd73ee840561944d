/* Stand-in: ComposeUiNode's constructor and setters under a renamed holder (one Compose stand-in): the same tokens as nodes.NodeSetters. */
package node

import nodes.NodeSetters

object NodeSetter {
    val factory = NodeSetters.constructor
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    val setLocalMap = NodeSetters.setLocalMap
    val setModifier = NodeSetters.setModifier
    val setKeyHash = NodeSetters.setKeyHash
}
