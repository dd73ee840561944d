/*
 * Acts as an Android credential provider that offers stored passkeys to the system's credential
 * picker. For a get request, each option in the request bundle is converted into the app's option
 * type and the calling app is checked. collectCredentials then runs under runBlocking, looks up
 * stored passkeys by relying party id, and turns each match into an entry whose PendingIntent
 * opens CredentialActivity with that credential's id. For a create request, a parsed public-key
 * request yields a single create entry, and other outcomes report an error. requestCode and the
 * lazily resolved repository are shared across calls.
 */
package ru.ralvitor.pass.credentialservice

import android.app.PendingIntent
import android.content.Intent
import android.credentials.ClearCredentialStateException
import android.graphics.drawable.Icon
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.service.credentials.BeginCreateCredentialRequest
import android.service.credentials.BeginGetCredentialRequest
import android.service.credentials.BeginGetCredentialResponse
import android.service.credentials.CallingAppInfo
import android.service.credentials.ClearCredentialStateRequest
import android.service.credentials.CredentialProviderService
import android.util.Base64
import android.util.Log

import kotlinx.coroutines.runBlocking

import org.json.JSONException
import org.json.JSONObject

import ru.ralvitor.pass.R
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pass.ui.main.CredentialActivity

import credentialerrors.CreateCredentialException
import credentialerrors.GetCredentialException
import credentialparsing.RequestParsingException
import credentialprovider.BeginCreateCredentialResponse
import credentialprovider.CreateCredentialRequest
import credentialprovider.CreateEntry
import credentialprovider.CreatePasskeyRequest
import credentialprovider.CredentialCallback
import credentialprovider.CredentialEntry
import credentialprovider.GetCredentialResponse
import credentialprovider.PasswordCredentialOption
import credentialprovider.PublicKeyCredentialOption
import credentialrequest.GetCredentialRequestData
import encoding.encodeBase64
import keys.KeyInfoUtils
import passkeys.PasskeyInfo
import androidx.room.util.performSuspending
import app.coroutine.StoreAdapters
import app.coroutine.TokenQuery
import entity.Passkey
import injection.KoinLookup

class PasskeyService : CredentialProviderService() {
    // Request code for the next PendingIntent, incremented on each use
    private var requestCode = INITIAL_REQUEST_CODE
    /**
     * Resolved through Koin on first access only. SYNCHRONIZED makes concurrent first accesses
     * share one lookup, and later calls reuse the same StoreAdapters.
     */
    private val lazyRepository =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinLookup.koinOf(this).real.get<StoreAdapters>() }

    /**
     * Builds an explicit intent for CredentialActivity, adding the "credential_id" extra only when
     * an id is given. Each call takes a new request code because of the post-increment: the first
     * intent gets 0 and the next gets 1. Intents that differ only in extras would otherwise match
     * the same PendingIntent, and FLAG_UPDATE_CURRENT would overwrite the id of an earlier entry.
     */
    fun createPendingIntent(action: String, credentialId: String? = null): PendingIntent {
        val intent = Intent(action)
            .setPackage(packageName)
            .setClass(applicationContext, CredentialActivity::class.java)
            .also {
                if (credentialId != null) {
                    it.putExtra("credential_id", credentialId)
                }
            }

        return PendingIntent.getActivity(
            applicationContext,
            requestCode++,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    override fun onBeginGetCredential(
        request: BeginGetCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginGetCredentialResponse, android.credentials.GetCredentialException>,
    ) {
        // Convert each requested option into the app's own option type
        val getPassCredentialRequest = request.beginGetCredentialOptions.asSequence().map {
            when {
                // Handle password credential
                it.type == "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> {
                    it.candidateQueryData.getStringArrayList(
                        "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS"
                    )?.toSet()
                    PasswordCredentialOption(
                        it.candidateQueryData,
                        it.id,
                        "android.credentials.TYPE_PASSWORD_CREDENTIAL",
                    )
                }

                // A missing request JSON makes the !! throw. The catch turns that, and any other
                // failure, into RequestParsingException, which later becomes a generic error.
                it.type == "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                    try {
                        val requestJson =
                            it.candidateQueryData.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")
                        it.candidateQueryData
                            .getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH")
                        PublicKeyCredentialOption(
                            it.candidateQueryData,
                            it.id,
                            requestJson!!,
                        )
                    } catch (e: Exception) {
                        throw RequestParsingException()
                    }
                }

                else -> PasswordCredentialOption(
                    it.candidateQueryData,
                    it.id,
                    it.type,
                ).also { _ ->
                    require(it.id.isNotEmpty()) { "id should not be empty" }
                    require(it.type.isNotEmpty()) { "type should not be empty" }
                }
            }
        }
        checkCallingApp(request.callingAppInfo)
        // Wraps the platform receiver, and both results and errors are delivered through it.
        val repackagedCallback = CredentialCallback(callback, 1)
        try {
            val req = GetCredentialRequestData(getPassCredentialRequest.toList())
            // Blocks the binder thread until every passkey lookup finishes, so the callback is
            // answered before this method returns.
            runBlocking {
                repackagedCallback.onResult(collectCredentials(this@PasskeyService, req))
            }
        } catch (exception: GetCredentialException) {
            // The specific exception is logged, but the caller always receives the same generic
            // TYPE_UNKNOWN error.
            Log.println(
                Log.ERROR,
                PasskeyService::class.simpleName ?: "ru.ralvitor.pass",
                "Get credential failed\n" + Log.getStackTraceString(exception),
            )
            repackagedCallback.onError(
                GetCredentialException("android.credentials.GetCredentialException.TYPE_UNKNOWN")
            )
        } catch (exception: RequestParsingException) {
            repackagedCallback.onError(
                GetCredentialException("android.credentials.GetCredentialException.TYPE_UNKNOWN")
            )
        } catch (exception: JSONException) {
            repackagedCallback.onError(
                GetCredentialException("android.credentials.GetCredentialException.TYPE_UNKNOWN")
            )
        }
    }

    override fun onBeginCreateCredential(
        request: BeginCreateCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<android.service.credentials.BeginCreateCredentialResponse, android.credentials.CreateCredentialException>,
    ) {
        val repackagedCallback = CredentialCallback(callback, 0)

        // A request that cannot be parsed falls back to a generic request of the same type
        val createCredentialRequest = try {
            // Dispatches on the credential type string. Each branch validates the calling app
            // before building its request.
            when (request.type) {
                "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                    val data = request.data
                    checkCallingApp(request.callingAppInfo)
                    try {
                        val requestJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")
                        data.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH")
                        val json = requestJson!!

                        // A require failure here throws IllegalArgumentException, which the catch
                        // below turns into RequestParsingException. For example, an empty JSON
                        // string makes isValidJson return false, the fallback request is built,
                        // and the caller gets an error.
                        CreatePasskeyRequest().also {
                            require(isValidJson(json)) {
                                "requestJson must not be empty, and must be a valid JSON"
                            }
                            // Writes the validated JSON back into the request bundle under the
                            // same key.
                            data.putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", json)
                        }
                    } catch (e: Exception) {
                        throw RequestParsingException()
                    }
                }
                "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> {
                    request.data
                    checkCallingApp(request.callingAppInfo)
                    try {
                        CreateCredentialRequest()
                    } catch (e: Exception) {
                        throw RequestParsingException()
                    }
                }
                else -> {
                    val type = request.type
                    val data = request.data
                    checkCallingApp(request.callingAppInfo)
                    CreateCredentialRequest(type, data)
                }
            }
        } catch (e: RequestParsingException) {
            // The fallback keeps the original type and data but is not a CreatePasskeyRequest, so
            // it ends in the error branch.
            val type = request.type
            val data = request.data
            checkCallingApp(request.callingAppInfo)
            CreateCredentialRequest(type, data)
        }

        when (createCredentialRequest) {
            is CreatePasskeyRequest -> {
                // Offers one create entry. Its intent carries the createPasskey action and no
                // credential id.
                val beginCreateCredentialResponse = BeginCreateCredentialResponse(
                    arrayListOf(
                        CreateEntry(
                            applicationContext.getString(R.string.create_passkey_title),
                            createPendingIntent("ru.ralvitor.pass.createPasskey"),
                            Icon.createWithResource(this, R.drawable.ic_passkey),
                        )
                    )
                )
                repackagedCallback.onResult(beginCreateCredentialResponse)
            }

            else -> {
                repackagedCallback.onError(CreateCredentialException())
            }
        }
    }

    override fun onClearCredentialState(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<Void?, ClearCredentialStateException>,
    ) {
        // Only checks the calling app's package name; no stored passkey is touched here.
        checkCallingApp(request.callingAppInfo)
    }

    /**
     * Parses the request JSON. A missing "challenge" makes getString throw JSONException, which
     * the get handler's catch reports as a generic error. The challenge is decoded as URL-safe
     * Base64 without padding, the WebAuthn form.
     */
    @Throws(JSONException::class)
    suspend fun buildPasskeyEntries(
        option: PublicKeyCredentialOption,
    ): List<CredentialEntry> {
        val entries = mutableListOf<CredentialEntry>()

        val json = JSONObject(option.requestJson)

        val challengeString = json.getString("challenge")
        val challengeBytes = Base64.decode(
            challengeString,
            Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE,
        )

        val timeout = json.optLong("timeout", 0)

        // With no rpId, the lookup runs with an empty id.
        val rpId = json.optString("rpId", "")

        val userVerification = json.optString("userVerification", "preferred")

        // Query results are cast to Passkey rows and wrapped as PasskeyInfo before filtering.
        val credentials = lazyRepository.let { _ ->
            @Suppress("UNCHECKED_CAST")
            (performSuspending(lazyRepository.value.database, true, false, TokenQuery(rpId, 0)) as List<Passkey>)
                .map(::PasskeyInfo)
        }
        // Re-parses the same JSON. A missing "allowCredentials" gives null and therefore a size of
        // 0.
        val credentialsId =
            JSONObject(option.requestJson).optJSONArray("allowCredentials")
        val sizeOfCredentialsReceived = credentialsId?.length() ?: 0

        val credentialsIdReceived = mutableListOf<String>()
        for (i in 0 until sizeOfCredentialsReceived) {
            // An element that is not an object, or that has no "id", makes the getJSONObject or
            // getString call throw JSONException.
            credentialsId?.getJSONObject(i)?.getString("id")?.let {
                credentialsIdReceived.add(it)
            }
        }

        // An empty allow list accepts every stored passkey
        credentials.forEach { passkeyInfo: PasskeyInfo ->
            val keyInfo: KeyInfo = passkeyInfo.keyInfo

            // The match is an exact string comparison, so it succeeds only when encodeBase64
            // produces the same form as the ids in the request.
            val ckaId = KeyInfoUtils.ckaIdBytes(keyInfo).encodeBase64()

            // For example, with an allow list of ["A"] and stored ids A and B, one entry is
            // produced for A; with an empty list, entries are produced for both.
            if (credentialsIdReceived.isEmpty() || ckaId in credentialsIdReceived) {
                entries.add(
                    CredentialEntry(
                        applicationContext,
                        keyInfo.userName,
                        createPendingIntent("ru.ralvitor.pass.getPasskey", ckaId),
                        option,
                        keyInfo.userName,
                        Icon.createWithResource(this, R.drawable.ic_passkey),
                    )
                )
            }
        }

        return entries
    }

    /**
     * A null CallingAppInfo passes unchecked. An empty package name throws
     * IllegalArgumentException.
     */
    private fun checkCallingApp(callingAppInfo: CallingAppInfo?) {
        callingAppInfo?.let { info ->
            info.signingInfo
            info.origin
            require(info.packageName.isNotEmpty()) { "packageName must not be empty" }
        }
    }

    companion object {
        /**
         * The first PendingIntent created by each service instance uses this code.
         */
        const val INITIAL_REQUEST_CODE = 0

        // Only passkey options are supported; any other option fails the whole request
        suspend fun collectCredentials(
            service: PasskeyService,
            request: GetCredentialRequestData,
        ): GetCredentialResponse {
            // Options are processed in request order, and each option's entries are appended to
            // one list. Throwing on an unsupported option discards entries already collected, so
            // [passkey, password] returns nothing.
            return GetCredentialResponse(
                ArrayList<CredentialEntry>().also {
                    for (credentialOption in request.options) {
                        when (credentialOption) {
                            is PublicKeyCredentialOption -> {
                                val options = service.buildPasskeyEntries(credentialOption)
                                it += options
                            }
                            else -> throw GetCredentialException(
                                "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION"
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Accepts only a JSON object: "[]" fails in the JSONObject constructor and returns false, and
     * an empty string returns false before any parsing.
     */
    private fun isValidJson(json: String): Boolean {
        return try {
            if (json.isEmpty()) {
                return false
            }
            JSONObject(json) // Attempt to parse the JSON string
            true
        } catch (e: Exception) {
            false // Parsing failed, not valid JSON
        }
    }
}
