package app.webauthn

import app.attest.AttestationUtils
import options.CreationOptions
import org.json.JSONObject

/**
 * The assertion of a sign-in: authenticator data (user present and verified), the client data JSON and, once set, the
 * DER signature over the authenticator data and the client data hash.
 */
class ClientData(
    requestOptions: CreationOptions,
    credentialId: ByteArray,
    origin: String,
    private val userHandle: ByteArray,
    packageName: String,
    clientDataHash: ByteArray?,
) {
    val authenticatorData: ByteArray = authenticatorData(requestOptions.rp.id, 0x05)
    val clientJson: JSONObject = clientDataJson("webauthn.get", requestOptions.challenge, origin, packageName)
    var signature: ByteArray = ByteArray(0)

    fun toJson(): JSONObject = JSONObject().apply {
        put("clientDataJSON", AttestationUtils.encodeBase64(clientJson.toString().toByteArray()))
        put("authenticatorData", AttestationUtils.encodeBase64(authenticatorData))
        put("signature", AttestationUtils.encodeBase64(signature))
        put("userHandle", AttestationUtils.encodeBase64(userHandle))
    }
}
