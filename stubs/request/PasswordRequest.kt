/* Stand-in: androidx.credentials' CreateCustomCredentialRequest (open) under a renamed name, extended with the display info unwrapped. */
package request

import androidx.credentials.CreateCustomCredentialRequest
import android.os.Bundle

class PasswordRequest(
    type: String,
    credentialData: Bundle,
    candidateQueryData: Bundle,
    isSystemProviderRequired: Boolean,
    displayInfo: androidx.lifecycle.b0_2,
    isAutoSelectAllowed: Boolean
) : CreateCustomCredentialRequest(type, credentialData, candidateQueryData, isSystemProviderRequired, displayInfo.real, isAutoSelectAllowed)
