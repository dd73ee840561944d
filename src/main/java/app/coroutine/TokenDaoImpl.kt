/*
 * Implements TokenDao over the database passed in. Insert and update run their adapters inside
 * performSuspending as writes in a transaction. getToken runs a TokenQuery for one serial as a
 * read-only call with no transaction, and casts the result to a nullable Token.
 */
package app.coroutine

import X1.t_2
import androidx.room.util.performSuspending
import dao.TokenDao
import entity.Token
import model.TokenFeature

class TokenDaoImpl(private val database: t_2) : TokenDao {
    private val insertAdapter = EntityInserter(this)
    private val updateAdapter = EntityDeletionAdapter(this)

    override suspend fun insert(token: Token) =
        performSuspending(database, false, true) { insertAdapter.insert(it, token) }

    override suspend fun update(token: Token): Int =
        performSuspending(database, false, true) { updateAdapter.handle(it, token) }

    override suspend fun getToken(serial: String): Token? =
        performSuspending(database, true, false, TokenQuery(serial, this)) as Token?

    companion object {
        // Only the exact names DEFAULT and TOUCH_TOKEN map to a feature; anything else, such as
        // "touch_token" with a different case, throws IllegalArgumentException naming the value.
        @JvmStatic
        fun stringToFeature(value: String): TokenFeature = when (value) {
            "DEFAULT" -> TokenFeature.DEFAULT
            "TOUCH_TOKEN" -> TokenFeature.TOUCH_TOKEN
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }
}
