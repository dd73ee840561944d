/*
 * Stand-in: kstatemachine's state graph as the code walks it, under renamed names (one served kstatemachine, as
 * statemachine.StateNode): a scope is a real machine (destroyed is its isDestroyed); a node holds its entries and
 * child nodes; an element is what a state filter (app.support.ComposeUtils.accepts) looks at.
 */
package graph

import ru.nsk.kstatemachine.statemachine.StateMachine

interface GraphElement

interface GraphNode

class GraphNodeImpl(@JvmField val content: Content) : GraphNode {
    class Content(val entries: List<Any?>, val children: List<GraphNode>)
}

class GraphScope(private val machine: StateMachine) {
    val destroyed: Boolean get() = machine.isDestroyed

    override fun toString() = machine.toString()
}
