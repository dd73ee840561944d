package token.pkcs11

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Token

/** The serial read as hex, in decimal: "ABCD  " gives "43981" (TokenUtilKt.parseSerialNumber in its Kotlin form). */
fun Pkcs11TokenInfo.parseSerialNumber(): String = TokenUtilKt.parseSerialNumber(this)

/** The token's decimal serial, read on the PKCS#11 dispatcher (TokenUtilKt.withToken in its Kotlin form). */
suspend fun Pkcs11Token.withToken(): String =
    suspendCoroutineUninterceptedOrReturn<String> { TokenUtilKt.withToken(this, it) }
