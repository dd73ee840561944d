/*
 * Renders the credential activity's Compose UI. A theme wrapper invokes a second instance of this
 * same class, which emits a full-size box layout node and hosts the credential navigation inside
 * it. The intent action chooses which descriptor the navigation receives. The create-passkey
 * action yields a SignedKeyHolder built from the framework's create request. The get-passkey
 * action yields a PublicKeyHolder built from the get request and a credential id extra. Any other
 * action or any parsing failure yields null, and both descriptor builders log an error and return
 * null instead of throwing.
 */
package app.nav

import android.content.Intent
import android.os.Bundle
import android.service.credentials.CreateCredentialRequest
import android.service.credentials.GetCredentialRequest
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import actions.ActivityAction

import app.attest.CreatePasskeyHandler
import app.attest.GetPasskeyHandler
import app.attest.KeyDescriptor
import app.attest.PublicKeyHolder
import app.attest.SignedKeyHolder
import app.attest.decodeBase64

import app.password.CredentialNavigation
import app.password.rememberNavigator

import caller.CallerPackageInfo

import credentials.PublicKeyCreateRequest
import credentials.PublicKeyGetOption
import credentials.getCredentialOptionFromBundle

import helpers.updateKeyHash

import holders.PublicKeyHolderKeys

import layout.boxMeasurePolicy

import navhost.rememberNavigationController

import navigation.NavigatorBase

import nodes.NodeSetters

import options.CreationOptions

import palette.localPalette

import parsing.parseCreateRequest

import requests.CreateRequestHolder

import runtime.applySetter
import runtime.currentKeyHash

import shapes.rectangleShape

import theme.AppTheme

import ui.Alignments
import ui.materializeModifier

import wrappers.wrapComposable

import java.util.stream.Collectors

import ru.ralvitor.pass.ui.main.CredentialActivity

/**
 * Composable lambda object whose variant selects its body: variant 0 draws the navigation content,
 * and any other value wraps a variant-0 instance in AppTheme.
 */
internal class CredentialContent(
    private val credentialActivity: CredentialActivity,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // The low two bits of changed report whether inputs changed; when they show no
                // change and the composer allows skipping, the previous output of the group is
                // kept instead of recomposed.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    navigationContent(credentialActivity, composer)
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passing a fresh variant-0 instance as the theme's content keeps both layers
                    // in one class, each branch doing its own skip check.
                    AppTheme(
                        false,
                        wrapComposable(1419583443, CredentialContent(credentialActivity, 0), composer),
                        composer,
                        48,
                    )
                }
            }
        }
    }
}

private fun navigationContent(
    credentialActivity: CredentialActivity,
    composer: Composer,
) {
    // The background colour is read from the palette composition local, so the box follows the
    // palette supplied by the surrounding theme.
    val modifier =
        Modifier.fillMaxSize().background(composer.consume(localPalette).background, rectangleShape)
    val measurePolicy = boxMeasurePolicy(Alignments.topStart, false)
    val keyHash = currentKeyHash(composer)
    val localMap = composer.currentCompositionLocalMap
    val materializedModifier = materializeModifier(composer, modifier)
    val nodeConstructor = NodeSetters.constructor

    // Emits the layout node that hosts the navigation content.
    composer.startReusableNode()
    // On first composition a new node is created; on recomposition the existing node is reused and
    // the setters below only update it.
    if (composer.inserting) {
        composer.createNode(nodeConstructor)
    } else {
        composer.useNode()
    }
    applySetter(composer, NodeSetters.setMeasurePolicy, measurePolicy)
    applySetter(composer, NodeSetters.setLocalMap, localMap)
    val setKeyHash = NodeSetters.setKeyHash
    // The key hash is written only while inserting or when it differs from the remembered value,
    // which avoids a redundant update on every recomposition.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        updateKeyHash(keyHash, composer, keyHash, setKeyHash)
    }
    applySetter(composer, NodeSetters.setModifier, materializedModifier)

    val navigator = rememberNavigator(composer)
    val navController = rememberNavigationController(arrayOf<NavigatorBase>(navigator), composer)
    // Finishing the activity is handed over as a callback so navigation screens can close it.
    val actions = CredentialActions(credentialActivity::finish, ActivityAction(9, credentialActivity))

    val intent = credentialActivity.intent
    // The descriptor is rebuilt from the intent on each composition of this content and is null
    // for any action other than the two passkey actions.
    val descriptor: KeyDescriptor? =
        when (intent.action) {
            "ru.ralvitor.pass.createPasskey" -> createPasskeyDescriptor(credentialActivity, intent)
            "ru.ralvitor.pass.getPasskey" -> getPasskeyDescriptor(credentialActivity, intent)
            else -> null
        }

    // CredentialNavigation composes inside the node opened above; endNode must come after it so
    // its children attach to this box.
    CredentialNavigation(navigator, navController, descriptor, actions, composer, 8)
    composer.endNode()
}

private fun createPasskeyDescriptor(
    credentialActivity: CredentialActivity,
    intent: Intent,
): KeyDescriptor? {
    // Reading the lazy value forces its initialization before the request is parsed; the value
    // itself is not used here.
    credentialActivity.primaryLazy.value
    val frameworkRequest =
        intent.getParcelableExtra(
            "android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST",
            CreateCredentialRequest::class.java,
        )
    val createCredentialRequest =
        if (frameworkRequest == null) {
            // A missing request extra is only logged at info level here, then reaches the error
            // log and null return below.
            Log.i("PendingIntentHandler", "Request not found in pendingIntent")
            null
        } else {
            // Only IllegalArgumentException from parsing is caught, turning an unparseable request
            // into null so it is reported as "Cannot parse".
            try {
                val type = frameworkRequest.type
                val data = frameworkRequest.data
                val candidateData = frameworkRequest.data
                frameworkRequest.callingAppInfo.origin
                val request = parseCreateRequest(type, data, candidateData)
                val packageName = frameworkRequest.callingAppInfo.packageName
                val signingInfo = frameworkRequest.callingAppInfo.signingInfo
                frameworkRequest.callingAppInfo.origin
                CreateRequestHolder(request, CallerPackageInfo(packageName, signingInfo))
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    val request = createCredentialRequest?.request
    // Only a public-key create request is accepted; a null holder or any other request type ends
    // in an error log and a null descriptor.
    if (createCredentialRequest == null || request !is PublicKeyCreateRequest) {
        Log.println(
            Log.ERROR,
            CreatePasskeyHandler::class.simpleName ?: "com.example.app",
            "Cannot parse " + intent.action + " intent.",
        )
        return null
    }

    // Building CreationOptions from the request payload may throw; any exception is logged with
    // its stack trace and becomes null so the UI still composes.
    return try {
        SignedKeyHolder(CreationOptions(request.payload), createCredentialRequest.callerInfo, request)
    } catch (e: Exception) {
        Log.println(
            Log.ERROR,
            CreatePasskeyHandler::class.simpleName ?: "com.example.app",
            "Failed fo handle ${intent.action} intent.\n" + Log.getStackTraceString(e),
        )
        null
    }
}

private fun getPasskeyDescriptor(
    credentialActivity: CredentialActivity,
    intent: Intent,
): KeyDescriptor? {
    credentialActivity.secondaryLazy.value
    val getCredentialRequest =
        intent.getParcelableExtra(
            "android.service.credentials.extra.GET_CREDENTIAL_REQUEST",
            GetCredentialRequest::class.java,
        )
    val providerRequest =
        if (getCredentialRequest == null) {
            Log.i("PendingIntentHandler", "Get request from framework is null")
            null
        } else {
            // Each framework option is rebuilt into a typed credential option from its type,
            // retrieval data and candidate query data, keeping the framework's order.
            val options =
                getCredentialRequest.credentialOptions.stream()
                    .map {
                        getCredentialOptionFromBundle(it.type, it.credentialRetrievalData, it.candidateQueryData)
                    }
                    .collect(Collectors.toList())
            val packageName = getCredentialRequest.callingAppInfo.packageName
            val signingInfo = getCredentialRequest.callingAppInfo.signingInfo
            getCredentialRequest.callingAppInfo.origin
            // The holder pairs the option list as first with the caller's package name and signing
            // info as second, and the code below reads both back by casting.
            PublicKeyHolderKeys(options, CallerPackageInfo(packageName, signingInfo))
        }

    if (providerRequest == null) {
        Log.println(
            Log.ERROR,
            GetPasskeyHandler::class.simpleName ?: "com.example.app",
            "Cannot parse " + intent.action + " intent.",
        )
        return null
    }

    return try {
        // Only the first option is used and it must be a PublicKeyGetOption; an empty list or
        // another option type throws and is caught below.
        val credentialOption = (providerRequest.first as List<*>).first() as PublicKeyGetOption
        // A missing credential_id extra throws IllegalArgumentException, which the catch below
        // logs like any other failure.
        val credentialId =
            requireNotNull(intent.getStringExtra("credential_id")) {
                "Failed to get string extra with ID 'credential_id'."
            }

        // The descriptor combines the option payload, the caller info, the base64-decoded
        // credential id and the client data hash from the option's bundle, which is null when that
        // key is absent.
        PublicKeyHolder(
            PublicKeyHolderKeys(credentialOption.payload, 1),
            providerRequest.second as CallerPackageInfo,
            credentialId.decodeBase64(),
            (credentialOption.data as Bundle).getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH"),
        )
    } catch (e: Exception) {
        Log.println(
            Log.ERROR,
            GetPasskeyHandler::class.simpleName ?: "com.example.app",
            "Failed fo handle ${intent.action} intent.\n" + Log.getStackTraceString(e),
        )
        null
    }
}
