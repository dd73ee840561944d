package passkeys

import com.google.protobuf.ByteString
import entity.Passkey
import ru.ralvitor.pass.protobuf.KeyInfo

/** A passkey stored for a relying party, as the credential service offers it: its key info. */
class PasskeyInfo(@JvmField val keyInfo: KeyInfo) {
    /** From a row of the passkeys table. */
    constructor(row: Passkey) : this(
        KeyInfo.newBuilder().setRpId(row.relyingParty).setUserDisplayName(row.userName)
            .setUserId(ByteString.copyFrom(row.userHandle)).setCredentialId(ByteString.copyFrom(row.ckaId)).build()
    )
}
