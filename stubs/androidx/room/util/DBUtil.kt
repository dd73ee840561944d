/*
 * Stand-in for room-runtime's DBUtil under its real name. Room works on the framework's android.database.sqlite
 * itself (GUIDE section 4 rule 3; see X1.t_2): the real function takes the real RoomDatabase and hands the real
 * connection into blocks that cast it to g2.a_2, so room-runtime stays off the class path.
 */
package androidx.room.util

import X1.t_2
import g2.a_2
import kotlinx.coroutines.runBlocking

suspend fun <R> performSuspending(db: t_2, isReadOnly: Boolean, inTransaction: Boolean, block: (a_2) -> R): R =
    db.perform(inTransaction, block)

/** Runs the block in one transaction; the stand-in's reads and writes do not suspend, so it runs through on this thread. */
suspend fun <R> performInTransactionSuspending(db: t_2, block: suspend () -> R): R =
    db.perform(true) { runBlocking { block() } }
