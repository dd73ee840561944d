package app.tokens

/** A token's data as the passkey list groups passkeys under it. */
data class OperationResult(@JvmField val id: String)
