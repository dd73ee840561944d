package entity

/** A row of the pincodes table: a token's PIN, encrypted, with its cipher IV. */
class PinPayload(
    @JvmField val tokenId: String,
    @JvmField val encryptedPin: ByteArray,
    @JvmField val cipherIv: ByteArray,
)
