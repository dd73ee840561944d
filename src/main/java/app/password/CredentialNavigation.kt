package app.password

import androidx.compose.runtime.Composer
import app.attest.KeyDescriptor
import app.attest.SignedKeyHolder
import app.interaction.PasskeysInteractionArguments
import app.model.InteractionAction
import app.nav.BottomSheetRoute
import app.nav.InteractionArgsKey
import app.nav.PublicKeyCredentialActivityCallbacks
import app.nav.ScreenRoute
import bottomsheet.Closer
import composable.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import navgraph.CborEncoder
import navhost.NavHost
import navigation.NavController
import navigation.NavigatorBase

/** The credential activity's navigator: the token-interaction sheet it shows over the activity. */
fun rememberNavigator(composer: Composer): NavigatorBase {
    composer.startReplaceGroup(-1139416410)
    val navigator = composer.rememberedValue() as? NavigatorBase ?: NavigatorBase().also { composer.updateRememberedValue(it) }
    composer.endGroup(false)
    return navigator
}

/**
 * The credential activity's content: the token-interaction sheet ("tokenInteraction", BottomSheetRoute: the
 * interaction view model with the request's descriptor and the activity's callbacks) over an empty page, which opens
 * it with the request's action (create or get a passkey), and the master-password sheet it may open. The sheet asks
 * for the PIN (or biometry, or the master password); the created passkey's response, or the signature, goes to the
 * activity's result and the activity finishes. A null descriptor shows nothing.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CredentialNavigation(
    navigator: NavigatorBase,
    navController: NavController,
    descriptor: KeyDescriptor?,
    callbacks: PublicKeyCredentialActivityCallbacks,
    composer: Composer,
    changed: Int,
) {
    composer.startReplaceGroup(1985468042)
    if (descriptor != null) {
        NavHost(navController, "credentialRequest", { builder ->
            val request: suspend CoroutineScope.() -> Unit = {
                val action = if (descriptor is SignedKeyHolder) InteractionAction.CREATE_PASSKEY else InteractionAction.GET_PASSKEY
                UiComponents.setNavArgument(navController, InteractionArgsKey.KEY, PasskeysInteractionArguments(action, null))
            }
            CborEncoder.composable(builder, "credentialRequest", ComposableLambda(1985468043, { _: Any?, _: Any?, page: Any?, _: Any? ->
                (page as Composer).launchedEffect(descriptor, request as Function2<Any?, Any?, Any?>)
            }, true))
            Closer.bottomSheet(builder, "tokenInteraction", ComposableLambda(-1122124116, BottomSheetRoute(callbacks, descriptor, navController), true))
            Closer.bottomSheet(builder, "masterPasswordBottomSheet", ComposableLambda(1186694467, ScreenRoute(0, navController), true))
        }, composer)
    }
    composer.endGroup(false)
}
