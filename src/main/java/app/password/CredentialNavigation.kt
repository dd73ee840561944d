package app.password

import android.content.ComponentCallbacks
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.provider.PendingIntentHandler
import android.content.Intent
import android.util.Log
import app.attest.KeyDescriptor
import app.attest.PublicKeyHolder
import app.attest.SignedKeyHolder
import app.nav.PublicKeyCredentialActivityCallbacks
import app.secure.pin.PinKeyStore
import app.session.WebAuthnCredentialHandler
import app.token2.TokenManager
import injection.KoinLookup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import navigation.NavController
import navigation.NavigatorBase
import options.CreationOptions
import org.koin.core.parameter.parametersOf
import passkey.sources.PasskeyRepository
import ru.ralvitor.pass.webauthn.CredentialParameters
import ru.ralvitor.pass.webauthn.getOrigin
import token.pkcs11.getTokenSerial

/** The credential activity's navigator: the token-interaction sheet it shows over the activity. */
fun rememberNavigator(composer: Composer): NavigatorBase {
    composer.startReplaceGroup(-1139416410)
    val navigator = composer.rememberedValue() as? NavigatorBase ?: NavigatorBase().also { composer.updateRememberedValue(it) }
    composer.endGroup(false)
    return navigator
}

/**
 * The credential activity's content: for a create request, a passkey is made on the token; for a get
 * request, the stored passkey signs in. The token's stored PIN unlocks it; the response goes to the
 * activity's result, then the activity finishes. A null descriptor shows nothing; a failure is logged.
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
        val koin = KoinLookup.koinOf(composer.consume(AndroidCompositionLocals_androidKt.b) as ComponentCallbacks).real
        val run: suspend CoroutineScope.() -> Unit = {
            try {
                val parameters = when (descriptor) {
                    is SignedKeyHolder -> CredentialParameters.CreatePublicKeyCredentialParameters(
                        descriptor.keyPair, getOrigin(descriptor.packageInfo), descriptor.packageInfo)
                    else -> (descriptor as PublicKeyHolder).let {
                        CredentialParameters.GetPublicKeyCredentialParameters(
                            it.publicKey, CreationOptions(it.keyPair.first as String), it.packageInfo, it.signature)
                    }
                }
                val handler = koin.get<WebAuthnCredentialHandler> { parametersOf(callbacks, parameters) }
                val token = koin.get<TokenManager>().awaitToken()
                val pin = requireNotNull(koin.get<PinKeyStore>().decryptPin(getTokenSerial(token.token))) { "No PIN stored for the token" }
                if (descriptor is PublicKeyHolder) {
                    val passkey = requireNotNull(koin.get<PasskeyRepository>().fetchCredential(descriptor.publicKey)) { "Unknown passkey" }
                    handler.authenticate(pin, token, passkey)
                } else {
                    val intent = Intent()
                    PendingIntentHandler.setCreateCredentialResponse(intent, CreatePublicKeyCredentialResponse(handler.createPasskey(pin, token)))
                    callbacks.setResult(intent)
                    callbacks.finish()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // The sheet would show the error; here it is logged and the activity stays open.
                Log.println(Log.ERROR, "CredentialNavigation", "Credential request failed\n" + Log.getStackTraceString(e))
            }
        }
        composer.launchedEffect(descriptor, run as Function2<Any?, Any?, Any?>)
    }
    composer.endGroup(false)
}
