package passkey.sources

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.coroutine.PasskeyByIdQuery
import app.coroutine.StorageHolder
import app.coroutine.StoreAdapters
import app.coroutine.TokenQuery
import app.mapping.Passkey
import app.mapping.combine
import entity.Passkey as PasskeyRow
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo
import keys.KeyInfoUtils
import token.pkcs11.parseSerialNumber

class PasskeyRepository(
    val database: StoreAdapters,
) {
    /** Returns null when no row matches the key. */
    suspend fun fetchCredential(
        key: ByteArray
    ): Passkey? {
        val query = performSuspending(database.database, true, false, PasskeyByIdQuery(key, 0)) ?: return null
        return combine(query as PasskeyRow)
    }

    /** The passkeys stored for this serial. */
    suspend fun loadCredentials(serial: String): List<Passkey> {
        val queries = performSuspending(database.database, true, false, TokenQuery(serial, 1)) as List<*>

        return queries.map { combine(it as PasskeyRow) }
    }

    /**
     * Builds one row per entry under the token's parsed serial; an empty list still runs the
     * transaction.
     */
    suspend fun syncCredentials(
        info: Pkcs11TokenInfo,
        entries: List<KeyInfo>,
    ) {
        val serial = info.parseSerialNumber()
        val holders = entries.map { keyInfo ->
            PasskeyRow(
                ckaId = KeyInfoUtils.ckaIdBytes(keyInfo),
                tokenId = serial,
                relyingParty = keyInfo.relyingPartyId,
                userName = keyInfo.userName,
                userHandle = keyInfo.userHandle.toByteArray()
            )
        }

        // The token's stored entries are replaced within a single transaction.
        performInTransactionSuspending(database.database, StorageHolder(database, serial, holders))
    }
}
