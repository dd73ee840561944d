/*
 * Ways to unlock: AuthUiState starts at BIOMETRY, and a declined prompt switches it to
 * MASTER_PASSWORD.
 */
package auth

enum class AuthMode { BIOMETRY, MASTER_PASSWORD }
