package model

import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo
import ru.ralvitor.pkcs11wrapper.ralvitor.datatype.TokenInfoExtended

/** What the token tells of itself. */
class TokenDetails(val tokenInfo: Pkcs11TokenInfo, val tokenInfoExtended: TokenInfoExtended) {
    val label: String get() = tokenInfo.label
    val model: String get() = tokenInfo.model
    val totalMemory: Long get() = tokenInfo.totalPublicMemory
    val freeMemory: Long get() = tokenInfo.freePublicMemory
    val hardwareVersion: String get() = tokenInfo.hardwareVersion.toString()
    val firmwareVersion: String get() = tokenInfo.firmwareVersion.toString()
}
