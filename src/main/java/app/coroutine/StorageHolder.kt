/*
 * Runs the pincodes reads and writes through Room's performSuspending on the given database.
 * insert, deleteAll and delete run as writes inside a transaction, and getPinPayload runs
 * read-only without one. Only invoke uses the fields that the second constructor sets.
 */
package app.coroutine

import X1.t_2
import androidx.room.util.performSuspending
import entity.PinPayload
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The pincodes table. R8 merged into it the passkeys DAO's transaction block (the second constructor): invoked, it
 * replaces a token's stored passkeys with the list (X2.a_2.M).
 */
class StorageHolder(override val database: t_2) : StorageDao, suspend () -> Unit {
    private var store: StoreAdapters? = null
    private var serial: String? = null
    /**
     * These stay null unless the second constructor set them; invoke passes them on as they are.
     */
    private var holders: List<*>? = null

    constructor(store: StoreAdapters, serial: String, holders: List<*>) : this(store.database) {
        this.store = store
        this.serial = serial
        this.holders = holders
    }

    override suspend fun invoke() =
        suspendCoroutineUninterceptedOrReturn<Unit> { X2.a_2.M(store, serial, holders, it) }

    private val insertAdapter = EntityInserter(1)

    suspend fun insert(payload: PinPayload) =
        performSuspending(database, false, true) { insertAdapter.insert(it, payload) }

    /**
     * Null when no row matches the token id.
     */
    suspend fun getPinPayload(tokenId: String): PinPayload? =
        performSuspending(database, true, false, TokenQuery(tokenId, 3)) as PinPayload?

    suspend fun deleteAll() = performSuspending(database, false, true) { connection ->
        connection.H("DELETE FROM pincodes").use { it.E() }
    }

    suspend fun delete(tokenId: String) {
        // The query's result is discarded, so delete returns Unit.
        performSuspending(database, false, true, TokenQuery(tokenId, 2))
    }
}
