package authstate

import auth.AuthMode

/** The unlock in progress: the token serial whose stored PIN is unlocked, and how. */
data class AuthUiState(val text: String, val authMode: AuthMode = AuthMode.BIOMETRY)
