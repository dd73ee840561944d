/* Stand-in: androidx.credentials' DisplayInfo.createFrom under a renamed name, handing on to the real one; androidx.lifecycle.b0_2 wraps the result. */
package model

import android.os.Bundle
import androidx.credentials.CreateCredentialRequest
import androidx.lifecycle.b0_2

object Reason {
    @JvmStatic
    fun displayInfoFrom(data: Bundle): b0_2 = b0_2(CreateCredentialRequest.DisplayInfo.createFrom(data))
}
