/* Stand-in: navigation-compose's rememberNavController and NavHost under a renamed holder (one Compose stand-in, see androidx.compose.runtime.Composer): one controller per composition; NavHost's body is the controller's. */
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

/** NavHost(navController, startDestination, builder): the graph that builder fills, started at startDestination. */
fun NavHost(navController: NavController, startDestination: String, builder: (navigation.NavGraphBuilder) -> Unit, composer: androidx.compose.runtime.Composer) {
    composer.startReplaceGroup(-1230217939)
    @Suppress("UNCHECKED_CAST")
    navController.host(startDestination, builder as Function1<Any?, Any?>, composer)
    composer.endGroup(false)
}
