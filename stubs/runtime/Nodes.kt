/* Stand-in: Compose runtime's node helpers under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer): there is no node to set and no key hash to keep. */
@file:JvmName("Nodes")
@file:Suppress("UNUSED_PARAMETER")

package runtime

fun currentKeyHash(composer: androidx.compose.runtime.Composer): Long = composer.T

fun applySetter(composer: androidx.compose.runtime.Composer, setter: Any?, value: Any?) {
}
