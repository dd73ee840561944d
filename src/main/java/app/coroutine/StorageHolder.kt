package app.coroutine

import X1.t_2
import androidx.room.util.performSuspending
import entity.PinPayload

/** The pincodes table. */
class StorageHolder(override val database: t_2) : StorageDao {
    private val insertAdapter = EntityInserter(1)

    suspend fun insert(payload: PinPayload) =
        performSuspending(database, false, true) { insertAdapter.insert(it, payload) }

    suspend fun getPinPayload(tokenId: String): PinPayload? =
        performSuspending(database, true, false, TokenQuery(tokenId, 3)) as PinPayload?

    suspend fun deleteAll() = performSuspending(database, false, true) { connection ->
        connection.H("DELETE FROM pincodes").use { it.E() }
    }

    suspend fun delete(tokenId: String) {
        performSuspending(database, false, true, TokenQuery(tokenId, 2))
    }
}
