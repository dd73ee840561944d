package app.token

import token.pkcs11.dispatch

/** The state of the tokens present, as the token-interaction sheet asks it. */
class TokenOperation(private val tokenManager: TokenManager) {
    /** Whether a token present has its user PIN locked (no tries left). */
    suspend fun isLocked(): Boolean =
        tokenManager.presentTokens.any { dispatch { it.token.tokenInfoExtended.userRetryCountLeft } == 0L }
}
