/* Stand-in: Compose's Updater.set of a node's key hash under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer): the hash is remembered; there is no node to set it on. */
@file:JvmName("KeyHash")
@file:Suppress("UNUSED_PARAMETER")

package helpers

fun updateKeyHash(hash: Long, composer: androidx.compose.runtime.Composer, value: Long, setter: Any?) {
    composer.updateRememberedValue(hash)
}
