package passkey.sources

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.coroutine.PasskeyByIdQuery
import app.coroutine.PasskeyClient
import app.coroutine.StorageHolder
import app.coroutine.StoreAdapters
import app.coroutine.TokenQuery
import app.mapping.Passkey
import app.mapping.combine
import passkey.entities.CredentialHolder
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo
import token.keyinfo.KeyInfoUtils
import token.pkcs11.parseSerialNumber

class PasskeyRepository(
    val database: StoreAdapters,
    val client: PasskeyClient,
) {
    /**
     * Returns null when no row matches the key or the client has no stored credential for that
     * row.
     */
    suspend fun fetchCredential(
        key: ByteArray
    ): Passkey? {
        val query = performSuspending(database.database, true, false, PasskeyByIdQuery(key, 0)) ?: return null

        val stored = client.loadStoredCredential(query.credentialId) ?: return null
        return combine(query, stored)
    }

    /**
     * Every row for this serial must have a stored credential; a missing one throws
     * NullPointerException instead of being skipped.
     */
    suspend fun loadCredentials(serial: String): List<Passkey> {
        val queries = performSuspending(database.database, true, false, TokenQuery(serial, 1))

        return queries.map {
            val stored = client.loadStoredCredential(it.credentialId)
            combine(it, stored!!)
        }
    }

    /**
     * Builds one holder per entry under the token's parsed serial; an empty list still runs the
     * transaction.
     */
    suspend fun syncCredentials(
        info: Pkcs11TokenInfo,
        entries: ArrayList<PasskeyEntry>,
    ) {
        val serial = info.parseSerialNumber()
        val holders = entries.map { entry ->
            val credentialId = entry.credential.id
            val keyInfo = entry.keyInfo

            CredentialHolder(
                ckaId = KeyInfoUtils.ckaIdBytes(keyInfo),
                credentialId = credentialId,
                relyingPartyId = keyInfo.relyingPartyId,
                userName = keyInfo.userName,
                userHandle = keyInfo.userHandle.toByteArray()
            )
        }

        // The token's stored entries are replaced within a single transaction.
        performInTransactionSuspending(database.database, StorageHolder(database, serial, holders))
    }
}
