package entity

/** A row of the passkeys table. */
class Passkey(
    @JvmField val ckaId: ByteArray,
    @JvmField val tokenId: String,
    @JvmField val relyingParty: String,
    @JvmField val userName: String,
    @JvmField val userHandle: ByteArray,
)
