package app.device

import app.token.RtPkcs11TokenData
import dao.TokenDao
import model.TokenDetails
import token.pkcs11.dispatch
import token.pkcs11.parseSerialNumber

/**
 * A token's card on the tokens page: its decimal serial, what it tells of itself (label, model and memory from its
 * token info, and its catalogue model), and whether its licence is activated.
 */
data class TokenInfo(
    val serial: String,
    val label: String,
    val model: String,
    val freeMemory: Long,
    val totalMemory: Long,
    val details: TokenDetails,
    val licenseActivated: Boolean,
) {
    companion object {
        /** The card of a token the token manager holds; the licence flag comes from the tokens table. */
        suspend fun of(body: RtPkcs11TokenData, tokenDao: TokenDao): TokenInfo {
            val info = dispatch { body.token.tokenInfo }
            val serial = info.parseSerialNumber()
            return TokenInfo(serial, info.label, info.model, info.freePublicMemory, info.totalPublicMemory,
                body.details as TokenDetails, tokenDao.getToken(serial)?.licenseActivated ?: false)
        }
    }
}
