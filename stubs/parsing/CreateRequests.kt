@file:JvmName("CreateRequests")

/* androidx.credentials' CreateCredentialRequest.createFrom under a renamed name, calling the real one; a public-key
 * request comes back as the code's PublicKeyCreateRequest (see credentialprovider.CredentialCallback for the choice). */
package parsing

import android.os.Bundle
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialRequest
import credentials.PublicKeyCreateRequest

fun parseCreateRequest(type: String, credentialData: Bundle, candidateQueryData: Bundle): Any =
    CreateCredentialRequest.createFrom(type, credentialData, candidateQueryData, false)
        .let { if (it is CreatePublicKeyCredentialRequest) PublicKeyCreateRequest(it) else it }
