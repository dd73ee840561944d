package keys

import app.token.TokenHolder
import dao.TokenDao
import license.LicenseVerifier
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Session
import token.pkcs11.getTokenSerial

/** The licence import's checks: the licence check for a token's serial, and the tokens table's licence flag. */
class KeyHolder(licenses: LicenseVerifier, tokenDao: TokenDao) {
    val verifier = Verifier(licenses)
    val registry = Registry(tokenDao)

    class Verifier(private val licenses: LicenseVerifier) {
        fun verify(data: ByteArray, serial: String?) = licenses.verifyLicense(data, serial.orEmpty())
    }

    class Registry(private val tokenDao: TokenDao) {
        /** Sets license_activated on the token's row, where the tokens table has one. */
        @Suppress("UNUSED_PARAMETER")
        suspend fun setRegistered(session: RtPkcs11Session, token: TokenHolder, registered: Boolean) {
            val row = tokenDao.getToken(getTokenSerial(token.token)) ?: return
            tokenDao.update(row.copy(licenseActivated = registered))
        }
    }
}
