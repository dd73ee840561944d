/* Stand-in: Compose UI's DelegatableNode (one Compose stand-in), a node of the modifier tree. */
package androidx.compose.ui.node

interface DelegatableNode
