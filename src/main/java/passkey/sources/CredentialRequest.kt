package passkey.sources

import ru.ralvitor.pass.protobuf.KeyInfo

/** A passkey stored in the database: its key info and the decimal serial of the token that holds it. */
class CredentialRequest(@JvmField val keyInfo: KeyInfo, @JvmField val tokenSerial: String) {
    val key: KeyInfo get() = keyInfo
}
