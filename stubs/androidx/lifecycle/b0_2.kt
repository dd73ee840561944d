/* Stand-in: androidx.credentials' CreateCredentialRequest.DisplayInfo under its minified name; the real class is final, so it is wrapped (credentialparsing's choice for this library). */
package androidx.lifecycle

import androidx.credentials.CreateCredentialRequest

class b0_2(userId: CharSequence) {
    @JvmField
    val real = CreateCredentialRequest.DisplayInfo(userId)
}
