/*
 * Suspending access to tokens rows keyed by serial; getToken may return null.
 */
package dao

import entity.Token

/** The tokens table. */
interface TokenDao {
    suspend fun insert(token: Token)

    suspend fun update(token: Token): Int

    suspend fun getToken(serial: String): Token?
}
