/* Stand-in: androidx.credentials' password create request's parser under a renamed name, handing on to CreateCredentialRequest.createFrom. */
package password

import android.os.Bundle

object PasswordRequests {
    @JvmStatic
    fun fromBundle(data: Bundle, candidateQueryData: Bundle) =
        credentialrequests.PublicKeyRequests.Parser("android.credentials.TYPE_PASSWORD_CREDENTIAL").parse(data, candidateQueryData)
}
