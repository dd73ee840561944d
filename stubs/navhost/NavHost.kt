/* Stand-in: navigation-compose's rememberNavController under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer): one controller per composition. */
@file:JvmName("NavHost")
@file:Suppress("UNUSED_PARAMETER")

package navhost

import navigation.NavController
import navigation.NavigatorBase

fun rememberNavigationController(navigators: Array<NavigatorBase>, composer: androidx.compose.runtime.Composer): NavController {
    composer.startReplaceGroup(1451030048)
    val controller = composer.rememberedValue() as? NavController ?: navigation.AppNavController().also { composer.updateRememberedValue(it) }
    composer.endGroup(false)
    return controller
}
