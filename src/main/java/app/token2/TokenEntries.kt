package app.token2

import model.TokenDetails
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token

/** The token's details, read through a read-only session. */
fun RtPkcs11Token.createEntries(): TokenDetails = openSession(false).use { TokenDetails(tokenInfo, tokenInfoExtended) }
