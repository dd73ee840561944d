package app.webauthn

/** A WebAuthn user: the relying party's user handle, the account name and the name to show. */
class UserEntity(@JvmField val id: ByteArray, @JvmField val name: String, @JvmField val displayName: String)
