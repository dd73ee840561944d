/*
 * Stand-in: androidx.credentials' request parsing under renamed names (credentialparsing's choice: extend where the
 * real class is open, else hand on to the library's parser): the custom create request extends the real one; the
 * public-key parser hands on to CreateCredentialRequest.createFrom.
 */
package credentialrequests

import android.os.Bundle
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCustomCredentialRequest
import androidx.lifecycle.b0_2

class CustomCredentialRequest(
    type: String,
    data: Bundle,
    candidateQueryData: Bundle,
    isAutoSelectAllowed: Boolean,
    displayInfo: b0_2,
    preferImmediatelyAvailableCredentials: Boolean,
) : CreateCustomCredentialRequest(
    type, data, candidateQueryData, false, displayInfo.real, isAutoSelectAllowed, null, preferImmediatelyAvailableCredentials,
)

object PublicKeyRequests {
    @JvmField
    val parser = Parser("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL")

    class Parser(private val type: String) {
        fun parse(data: Bundle, candidateQueryData: Bundle): CreateCredentialRequest =
            // The library falls back to a custom request where the data does not parse as the type.
            CreateCredentialRequest.createFrom(type, data, candidateQueryData, false)
                .takeIf { it !is CreateCustomCredentialRequest } ?: throw parsing.ParsingException()
    }
}
