/* Stand-in: Compose runtime's keyed group entry under a renamed name (one Compose stand-in): a node with its group key. */
package app.ui.tree

class KeyedEntry(@JvmField val node: Any?, @JvmField val key: Int?)
