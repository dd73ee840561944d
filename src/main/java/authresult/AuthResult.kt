package authresult

/** How a biometric prompt ended: confirmed, or declined (cancelled, failed out, no biometric). */
sealed interface AuthResult : auth.AuthenticationResult

object AuthConfirmed : AuthResult

object AuthDeclined : AuthResult
