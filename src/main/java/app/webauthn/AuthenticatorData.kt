package app.webauthn

import java.nio.ByteBuffer
import java.security.MessageDigest

/** WebAuthn authenticator data: SHA-256 of the relying party id, the flags, a zero signature counter, then [rest]. */
internal fun authenticatorData(rpId: String, flags: Int, rest: ByteArray = ByteArray(0)): ByteArray =
    ByteBuffer.allocate(37 + rest.size)
        .put(MessageDigest.getInstance("SHA-256").digest(rpId.toByteArray()))
        .put(flags.toByte()).putInt(0).put(rest).array()

/** The client data JSON of a ceremony of the given type ("webauthn.create" or "webauthn.get"). */
internal fun clientDataJson(type: String, challenge: ByteArray, origin: String, packageName: String) =
    org.json.JSONObject().apply {
        put("type", type)
        put("challenge", app.attest.AttestationUtils.encodeBase64(challenge))
        put("origin", origin)
        put("androidPackageName", packageName)
    }
