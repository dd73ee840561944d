/* Stand-in: Compose foundation's bring-into-view modifier node under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer): q isAttached, d the node it stands on, t the responder's traversal key. Nothing is laid out, so no node is attached. */
package C

open class j {
    @JvmField var q = false
    @JvmField val d: j = this

    companion object {
        @JvmField val t = Any()
    }
}
