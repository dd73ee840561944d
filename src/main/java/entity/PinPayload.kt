package entity

/** A row of the pincodes table: a token's PIN, encrypted, with its cipher IV. */
open class PinPayload(
    @JvmField val tokenId: String,
    @JvmField val encryptedPin: ByteArray,
    @JvmField val cipherIv: ByteArray,
) {
    val encrypted: ByteArray get() = encryptedPin
    val iv: ByteArray get() = cipherIv
}
