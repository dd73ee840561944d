/* Stand-in: Compose's Updater.set of a node's key hash under a renamed holder (one Compose stand-in): the hash is remembered; there is no node to set it on. */
package keys

object KeyHashUpdates {
    @Suppress("UNUSED_PARAMETER")
    fun apply(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any?) {
        composer.updateRememberedValue(hash)
    }
}
