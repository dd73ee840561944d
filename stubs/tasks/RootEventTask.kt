/* Stand-in: kstatemachine's event-processing task (the machine's processEvent, run blocking) under a renamed name (see tree.Tree): the machine takes the event. */
package tasks

class RootEventTask(private val root: tree.RootNode, private val event: tree.TreeEvent, private val completion: Any?) {
    fun run() {
        root.events.add(event)
    }
}
