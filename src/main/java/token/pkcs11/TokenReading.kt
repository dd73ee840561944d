package token.pkcs11

import ru.ralvitor.pkcs11wrapper.main.Pkcs11Token

/** The token's serial in decimal ("ABCD  " gives "43981"), read on the PKCS#11 dispatcher. */
suspend fun Pkcs11Token.withToken(): String = dispatch { tokenInfo.serialNumber.trimEnd().toLong(16).toString() }

