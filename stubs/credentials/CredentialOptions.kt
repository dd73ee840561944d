@file:JvmName("CredentialOptions")

/* androidx.credentials' CredentialOption.createFrom under a renamed name, calling the real one; a public-key option comes
 * back as the code's PublicKeyGetOption (see credentialprovider.CredentialCallback for the library's choice). */
package credentials

import android.os.Bundle
import androidx.credentials.CredentialOption
import androidx.credentials.GetPublicKeyCredentialOption

fun getCredentialOptionFromBundle(type: String, requestData: Bundle, candidateQueryData: Bundle): Any =
    CredentialOption.createFrom(type, requestData, candidateQueryData, false, emptySet())
        .let { if (it is GetPublicKeyCredentialOption) PublicKeyGetOption(it) else it }
