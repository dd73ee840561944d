/*
 * Runs the WebAuthn operations of a credential provider against passkeys stored on a PKCS#11
 * token: creating, listing, removing and signing with them. Each token step goes through the
 * injected session delegate, which opens a session for the given device, serial and PIN and runs a
 * block in it. Creation and assertion read the request from credentialParameters, which must be
 * the create variant or the get variant respectively. Results go back either as a registration
 * JSON string or, for assertions, as an Intent passed to the activity callbacks, which then
 * finish.
 */
package app.session

import android.content.Intent
import android.credentials.Credential
import android.credentials.GetCredentialResponse
import android.os.Bundle
import android.util.Base64
import app.delegate.PasskeyDelegate
import app.nav.PasskeyCallbacks
import app.webauthn.ClientData
import app.webauthn.WebAuthnCredential
import com.google.protobuf.ByteString
import com.google.protobuf.kotlin.toByteString
import license.LicenseVerifier
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.json.JSONObject
import passkey.PasskeySearchResult
import passkey.sources.CredentialRequest
import passkey.sources.PasskeyRepository
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pass.webauthn.CredentialParameters
import ru.ralvitor.pass.webauthn.getOrigin
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session
import app.token.RtPkcs11TokenData
import token.pkcs11.deleteCredentialObject
import token.pkcs11.deletePasskeyObjects
import token.pkcs11.generateKeyPair
import token.pkcs11.getTokenSerial
import token.pkcs11.readPasskeys
import token.pkcs11.signData
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom

// Performs WebAuthn operations with passkeys kept on a token, running each token step in a session
class WebAuthnCredentialHandler(
    private val tokenSessionDelegate: TokenSessionDelegate,
    private val licenseVerifier: LicenseVerifier?,
    private val passkeyRepository: PasskeyRepository?,
    private val activityCallbacks: PasskeyCallbacks,
    private val credentialParameters: CredentialParameters?
) : PasskeyDelegate {

    override suspend fun withTokenSession(
        device: RtPkcs11TokenData,
        tokenSerial: String,
        pin: String,
        block: suspend (Pkcs11Session) -> Unit
    ) {
        // Forwards unchanged, so callers of the delegate interface share the session handling used
        // by every method below.
        return tokenSessionDelegate.withTokenSession(device, tokenSerial, pin, block)
    }

    // Signs the assertion with the passkey's private key and sends the result through the activity callbacks
    override suspend fun authenticate(
        pin: String,
        device: RtPkcs11TokenData,
        passkey: CredentialRequest
    ) {
        val tokenSerial = passkey.tokenSerial
        // The session is prepared in its own round before signing; the signing itself opens
        // another session inside sign.
        tokenSessionDelegate.withTokenSession(device, tokenSerial, pin) { session ->
            prepareSession(session, device, true)
        }

        // Extract request parameters
        val parameters = credentialParameters as CredentialParameters.GetPublicKeyCredentialParameters
        // The cast fails with an exception unless credentialParameters holds get-request
        // parameters, so this method runs only for assertion requests.
        val credentialId = parameters.credentialId
        val requestOptions = parameters.requestOptions
        val callingAppInfo = parameters.callingAppInfo
        // A passkey with no stored user handle yields an empty array rather than null, so
        // ClientData always receives bytes.
        val userHandle: ByteArray = passkey.key.userHandle?.toByteArray() ?: ByteArray(0)

        // Build the assertion response
        var clientDataHash = parameters.clientDataHash
        val response = ClientData(
            requestOptions,
            credentialId,
            getOrigin(callingAppInfo),
            userHandle,
            callingAppInfo.packageName,
            clientDataHash,
        )

        // Hash client data
        val md: MessageDigest = MessageDigest.getInstance("SHA-256")
        // A hash supplied with the request is used as is; only when it is absent is SHA-256 taken
        // over the UTF-8 bytes of the client JSON.
        if (clientDataHash == null) {
            clientDataHash = md.digest(response.clientJson.toString().toByteArray())
        }

        // Sign authenticator data followed by the client data hash
        val ecdsaSignature: ByteArray =
            sign(response.authenticatorData + clientDataHash, credentialId, device, tokenSerial, pin)

        // Convert r||s signature to DER format
        val r = BigInteger(1, ecdsaSignature.copyOfRange(0, ecdsaSignature.size / 2))
        // The token returns raw r||s, so each half is read as an unsigned big-endian number; for a
        // 64-byte signature, bytes 0 to 31 give r and bytes 32 to 63 give s.
        val s = BigInteger(1, ecdsaSignature.copyOfRange(ecdsaSignature.size / 2, ecdsaSignature.size))
        // The positive BigIntegers make ASN1Integer add a leading zero byte when the top bit is
        // set, giving the DER SEQUENCE of two INTEGERs that WebAuthn expects.
        response.signature = DERSequence(arrayOf<ASN1Encodable>(ASN1Integer(r), ASN1Integer(s))).encoded

        // Base64url-encode credential ID (URL_SAFE | NO_WRAP | NO_PADDING)
        val encodedId: String = Base64.encodeToString(parameters.credentialId, 11)

        // Assemble the response JSON
        val json: String = JSONObject().apply {
            // id and rawId carry the same base64url string of the requested credential ID.
            put("id", encodedId)
            put("rawId", encodedId)
            put("type", "public-key")
            put("authenticatorAttachment", "platform")
            // The assertion fields come from ClientData.toJson, which includes the DER signature
            // set above.
            put("response", response.toJson())
            put("clientExtensionResults", JSONObject())
        }.toString()

        // Put the JSON into a bundle and send it through an intent
        val bundle: Bundle = Bundle().apply {
            putString(
                "androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON",
                json
            )
        }
        // Both checks run on the finished string; a failure here throws before any result is set
        // on the activity.
        if (json.isEmpty()) {
            throw IllegalArgumentException(
                "authenticationResponseJson must not be empty, and must be a valid JSON"
            )
        }
        try {
            JSONObject(json)
        } catch (e: Exception) {
            throw IllegalArgumentException(
                "authenticationResponseJson must not be empty, and must be a valid JSON"
            )
        }
        // The JSON is wrapped in a Credential of the public-key type inside a
        // GetCredentialResponse, under the extra key the credential service reads.
        val intent: Intent = Intent().apply {
            putExtra(
                "android.service.credentials.extra.GET_CREDENTIAL_RESPONSE",
                GetCredentialResponse(
                    Credential(
                        "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
                        bundle
                    )
                )
            )
        }
        // The result must be set before finish so the caller receives the response.
        activityCallbacks.setResult(intent)
        activityCallbacks.finish()
    }

    override suspend fun getPasskeys(pin: String, device: RtPkcs11TokenData): PasskeySearchResult {
        val tokenSerial = getTokenSerial(device.token)
        // Starts as an empty list with a true flag; this value is returned if the session block
        // does not assign a new one.
        var result = PasskeySearchResult(emptyList<Any>(), true)
        tokenSessionDelegate.withTokenSession(device, tokenSerial, pin) { session ->
            prepareSession(session, device, false)
            result = readPasskeys(session)
        }
        return result
    }

    // Creates a new passkey on the token and returns the registration response JSON
    override suspend fun createPasskey(pin: String, device: RtPkcs11TokenData): String {
        val tokenSerial = getTokenSerial(device.token)

        // Generate credential ID
        val credentialId = ByteArray(32)
        // 32 bytes from SecureRandom form the new credential ID, which also labels the generated
        // key on the token.
        SecureRandom().nextBytes(credentialId)
        // Opens its own sessions for preparing and key generation before any response is built.
        val publicKey: ByteArray = generateKey(credentialId, device, pin, tokenSerial)
        // The cast fails with an exception unless credentialParameters holds create-request
        // parameters.
        val parameters = credentialParameters as CredentialParameters.CreatePublicKeyCredentialParameters
        val response = WebAuthnCredential(
            parameters.requestOptions,
            credentialId,
            publicKey,
            parameters.origin,
            parameters.callingAppInfo.packageName,
        )

        // Base64url-encode credential ID (URL_SAFE | NO_WRAP | NO_PADDING)
        val encodedId: String = Base64.encodeToString(credentialId, 11)

        val json: String = JSONObject().apply {
            put("id", encodedId)
            put("rawId", encodedId)
            put("type", "public-key")
            put("authenticatorAttachment", "platform")
            put("response", response.toJson())
            put("clientExtensionResults", JSONObject())
        }.toString()
        // The session is finished only after the key exists and the JSON is assembled, and with
        // the flag set to true.
        tokenSessionDelegate.withTokenSession(device, tokenSerial, pin) { session ->
            finishSession(session, device, true)
        }
        return json
    }

    override suspend fun removePasskeys(
        pin: String,
        device: RtPkcs11TokenData,
        passkeys: List<CredentialRequest>
    ) {
        // The serial is taken from the first entry, so an empty list throws before any session
        // opens; all entries are deleted in that one session.
        val tokenSerial = passkeys[0].tokenSerial
        tokenSessionDelegate.withTokenSession(device, tokenSerial, pin) { session ->
            deletePasskeyObjects(session, passkeys)
            finishSession(session, device, true)
        }
    }

    /**
     * PIN checks go straight to the delegate without opening a token session here.
     */
    override suspend fun verifyPin(pin: String) = tokenSessionDelegate.verifyPin(pin)

    override suspend fun removePasskey(
        pin: String,
        device: RtPkcs11TokenData,
        credentialId: ByteArray
    ) {
        // The serial is read from the device's token rather than taken from a stored passkey.
        val tokenSerial = getTokenSerial(device.token)
        tokenSessionDelegate.withTokenSession(device, tokenSerial, pin) { session ->
            deleteCredentialObject(session, credentialId, tokenSerial)
            finishSession(session, device, true)
        }
    }

    override suspend fun prepareSession(
        session: Pkcs11Session,
        device: RtPkcs11TokenData,
        flag: Boolean?
    ) = tokenSessionDelegate.prepareSession(session, device, null)

    /**
     * Forwards the caller's flag unchanged to the delegate.
     */
    override suspend fun finishSession(
        session: Pkcs11Session,
        device: RtPkcs11TokenData,
        flag: Boolean?
    ) = tokenSessionDelegate.finishSession(session, device, flag)

    // Generates a key pair for the credential on the token and returns its public key
    suspend fun generateKey(
        credentialId: ByteArray,
        device: RtPkcs11TokenData,
        pin: String,
        tokenSerial: String
    ): ByteArray {
        // Preparation runs in a session of its own, separate from the key generation session
        // opened below.
        tokenSessionDelegate.withTokenSession(device, tokenSerial, pin) { session ->
            prepareSession(session, device, true)
        }

        // Describe the key by relying party, user and credential ID
        val options = (credentialParameters as CredentialParameters.CreatePublicKeyCredentialParameters).requestOptions
        // KeyInfo binds the key to the relying party ID, user display name, user ID and credential
        // ID, so stored passkeys can later be listed and matched by credential ID.
        val builder = KeyInfo.newBuilder()
        builder.setRpId(options.rp.id)
        builder.setUserDisplayName(options.user.displayName)
        val userId: ByteArray = options.user.id
        // copyFrom copies the user ID bytes into an immutable ByteString.
        builder.setUserId(ByteString.copyFrom(userId))
        builder.setCredentialId(credentialId.toByteString())
        val keyInfo: KeyInfo = builder.build()

        // Execute key generating operation within session
        var publicKey = ByteArray(0)
        // publicKey is assigned inside the block; if the block does not run, the empty array
        // declared above is returned.
        tokenSessionDelegate.withTokenSession(device, tokenSerial, pin) { session ->
            publicKey = generateKeyPair(session, keyInfo)
        }
        return publicKey
    }

    // Signs data with the credential's private key
    suspend fun sign(
        data: ByteArray,
        credentialId: ByteArray,
        device: RtPkcs11TokenData,
        tokenSerial: String,
        pin: String
    ): ByteArray {
        // Stays empty unless signData runs and assigns a result inside the session.
        var signature = ByteArray(0)

        // Execute signing operation within session
        tokenSessionDelegate.withTokenSession(device, tokenSerial, pin) { session ->
            signature = signData(session, credentialId, data)
        }
        return signature
    }
}
