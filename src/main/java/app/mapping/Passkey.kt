package app.mapping

import passkeys.PasskeyInfo
import passkey.sources.CredentialRequest

/** A stored passkey as the repository hands it out. */
typealias Passkey = CredentialRequest

/** The passkey of a row of the passkeys table. */
fun combine(row: entity.Passkey): Passkey = CredentialRequest(PasskeyInfo(row).keyInfo, row.tokenId)
