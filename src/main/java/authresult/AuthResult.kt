package authresult

/** How a biometric prompt ended: confirmed, or declined (cancelled, failed out, no biometric). */
sealed interface AuthResult

object AuthConfirmed : AuthResult

object AuthDeclined : AuthResult
