/* Stand-in: Compose's rememberComposableLambda under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer). */
@file:JvmName("Composables")

package wrappers

@Suppress("UNUSED_PARAMETER")
fun wrapComposable(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
    composable.ComposableLambda(key, block, true)
