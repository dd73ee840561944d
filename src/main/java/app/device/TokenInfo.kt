package app.device

import app.token2.RequestBody
import dao.TokenDao
import model.TokenDetails
import token.pkcs11.parseSerialNumber

/** A token's card on the tokens page: its decimal serial, what it tells of itself, and whether its licence is activated. */
data class TokenInfo(val serial: String, val details: TokenDetails, val licenseActivated: Boolean) {
    companion object {
        /** The card of a token the token manager holds; the licence flag comes from the tokens table. */
        suspend fun of(body: RequestBody, tokenDao: TokenDao): TokenInfo {
            val details = body.details as TokenDetails
            val serial = details.tokenInfo.parseSerialNumber()
            return TokenInfo(serial, details, tokenDao.getToken(serial)?.licenseActivated ?: false)
        }
    }
}
