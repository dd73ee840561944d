package options

import app.attest.AttestationUtils
import app.webauthn.RelyingParty
import app.webauthn.UserEntity
import org.json.JSONObject

/**
 * A WebAuthn request's options JSON: the relying party ("rp" when creating, "rpId" when signing in), the user (when
 * creating) and the challenge, base64url without padding.
 */
class CreationOptions(@JvmField val json: String) {
    private val options = JSONObject(json)

    @JvmField
    val challenge: ByteArray = AttestationUtils.decodeBase64(options.getString("challenge"))

    @JvmField
    val rp: RelyingParty = options.optJSONObject("rp")
        ?.let { RelyingParty(it.getString("id"), it.optString("name")) } ?: RelyingParty(options.getString("rpId"), "")

    val user: UserEntity by lazy {
        options.getJSONObject("user").let {
            UserEntity(AttestationUtils.decodeBase64(it.getString("id")), it.getString("name"), it.optString("displayName"))
        }
    }
}
