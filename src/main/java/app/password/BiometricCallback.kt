package app.password

import androidx.biometric.BiometricPrompt
import authresult.AuthConfirmed
import authresult.AuthDeclined
import authresult.AuthResult

/** The biometric prompt's callback: success confirms, an error (cancel, lockout, none enrolled) declines; a single failed try leaves the prompt up. */
class BiometricCallback(private val onResult: (AuthResult) -> Unit) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onResult(AuthConfirmed)

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onResult(AuthDeclined)
}
