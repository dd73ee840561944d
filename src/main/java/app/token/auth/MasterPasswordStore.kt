/*
 * Persists a master-password hash and an attempts counter in a preferences DataStore, reading both
 * back as flows that re-emit on each change. Every mutator is one suspending edit;
 * resetAttemptsLeft first runs a delete-all query on the Room database and only then zeroes the
 * counter.
 */
package app.token.auth

import android.content.Context
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.room.util.performSuspending
import app.coroutine.DeleteAllQuery
import app.coroutine.StorageDao
import app.datastore.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class MasterPasswordStore(
    context: Context,
    val deps: StorageDao,
) {
    val dataStore = context.dataStore

    val passwordHashKey = byteArrayPreferencesKey("master_password_hash")
    val attemptsLeftKey = intPreferencesKey("master_password_attempts_left")

    /**
     * Emits null until a hash is written and again after deletePinHash removes it.
     */
    val passwordHashFlow = dataStore.data.map { it[passwordHashKey] }
    /**
     * A missing counter reads as 0, so decrementing an unset store gives -1.
     */
    val attemptsLeftFlow = dataStore.data.map { it[attemptsLeftKey] ?: 0 }

    /**
     * With replay 1 and DROP_OLDEST, emitting never suspends and a late collector gets the latest
     * value.
     */
    val mutableEvents = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<Boolean> = mutableEvents
    val dispatcher = Dispatchers.IO

    /**
     * Returns the value read after the edit commits: a stored 3 yields 2.
     */
    suspend fun decrementAttemptsLeft(): Int {
        dataStore.edit { it[attemptsLeftKey] = (it[attemptsLeftKey] ?: 0) - 1 }
        return attemptsLeftFlow.first()
    }

    suspend fun writePinHash(hash: ByteArray) {
        dataStore.edit { it[passwordHashKey] = hash }
    }

    /**
     * What PinManager calls once a password is right or a new one is stored: the failed tries start again (the count
     * back to 0, a full count); the hash stays.
     */
    suspend fun removePinHash() {
        dataStore.edit { it[attemptsLeftKey] = 0 }
    }

    /** The settings page's "delete master password": the stored hash goes. */
    suspend fun deletePinHash() {
        dataStore.edit { it.remove(passwordHashKey) }
    }

    suspend fun resetAttemptsLeft() {
        performSuspending(deps.database, false, true, DeleteAllQuery())
        dataStore.edit { it[attemptsLeftKey] = 0 }
    }
}
