/*
 * Stand-in: kstatemachine's state tree as a second set of renamed names (the tree, the machine's coroutine
 * abstraction and its event task are internal to the served io.github.nsk90:kstatemachine-jvm): a state with its
 * name, parent and child states; the machine at the root runs event tasks and posts to its dispatcher.
 */
package tree

interface TreeNode

interface TreeEvent

class NodeState {
    val children: MutableSet<TreeNode> = LinkedHashSet()
    var parent: TreeNode? = null
}

open class BaseNode(val name: String?) : TreeNode {
    val state = NodeState()
}

fun interface TreeDispatcher {
    fun post(action: () -> Unit)
}

class TreeLauncher {
    fun launch(task: tasks.RootEventTask) = task.run()
}

open class RootNode(name: String?, val dispatcher: TreeDispatcher?) : BaseNode(name) {
    val launcher = TreeLauncher()
    val events = mutableListOf<TreeEvent>()
}
