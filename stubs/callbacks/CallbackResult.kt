/* Stand-in: androidx.biometric's authentication result under a renamed name: the real one (AAR). */
package callbacks

typealias CallbackResult = androidx.biometric.BiometricPrompt.AuthenticationResult
