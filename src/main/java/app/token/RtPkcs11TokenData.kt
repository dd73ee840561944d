package app.token

import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token

/** A token known to the token manager, with what was read from it. */
class RtPkcs11TokenData(override val token: RtPkcs11Token, val details: Any?) : TokenHolder
