package token.pkcs11

import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Token

/** The serial read as hex, in decimal: "ABCD  " gives "43981" (TokenUtilKt.parseSerialNumber in its Kotlin form). */
fun Pkcs11TokenInfo.parseSerialNumber(): String = serialNumber.trimEnd().toLong(16).toString()

/** The token's decimal serial, read on the PKCS#11 dispatcher. */
suspend fun Pkcs11Token.withToken(): String = dispatch { tokenInfo.parseSerialNumber() }
