package app.webauthn

import app.attest.AttestationUtils
import cbor.CborEncoder
import java.nio.ByteBuffer
import options.CreationOptions
import org.json.JSONArray
import org.json.JSONObject

/**
 * The attestation response of a passkey created on the token: client data, authenticator data with the attested
 * credential (zero AAGUID, the credential id, the COSE key of the EC point [publicKey]) and attestation format "none".
 */
class WebAuthnCredential(
    private val requestOptions: CreationOptions,
    private val credentialId: ByteArray,
    private val publicKey: ByteArray,
    private val origin: String,
    private val packageName: String,
) {
    fun toJson(): JSONObject {
        val coseKey = AttestationUtils.toCoseKey(publicKey)
        val attested = ByteBuffer.allocate(18 + credentialId.size + coseKey.size)
            .put(ByteArray(16)).putShort(credentialId.size.toShort()).put(credentialId).put(coseKey).array()
        // User present, user verified, attested credential data; backup eligible and backed up are not set.
        val authData = authenticatorData(requestOptions.rp.id, 0x45, attested)
        val attestation = linkedMapOf<Any, Any>("fmt" to "none", "attStmt" to emptyMap<Any, Any>(), "authData" to authData)
        val clientJson = clientDataJson("webauthn.create", requestOptions.challenge, origin, packageName)
        return JSONObject().apply {
            put("clientDataJSON", AttestationUtils.encodeBase64(clientJson.toString().toByteArray()))
            put("attestationObject", AttestationUtils.encodeBase64(CborEncoder.encode(attestation)))
            put("authenticatorData", AttestationUtils.encodeBase64(authData))
            put("publicKey", AttestationUtils.encodeBase64(coseKey))
            put("publicKeyAlgorithm", -7)
            put("transports", JSONArray(listOf("internal", "hybrid")))
        }
    }
}
