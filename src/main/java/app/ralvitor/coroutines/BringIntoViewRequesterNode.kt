package app.ralvitor.coroutines

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {
    var registry: BringIntoViewRegistry? = null

    /**
     * Attribute changes never invalidate this node automatically.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        // Re-registers the node so it is held only once by the registry.
        val registry = registry
        registry?.requests?.remove(this)
        registry?.requests?.add(this)
        this.registry = registry
    }

    /**
     * Removal on detach keeps the registry from holding nodes that are no longer attached.
     */
    override fun onDetach() {
        registry?.let { it.requests.remove(this) }
    }
}
