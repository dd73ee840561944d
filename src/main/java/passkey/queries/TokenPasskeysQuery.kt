/*
 * Reads every row of the passkeys table into Passkey objects on the given connection. Only kind 0
 * has a body.
 */
package passkey.queries

import V5.q_2
import entity.Passkey
import g2.a_2

/** The main page's query: every row of the passkeys table (kind 0), run on a connection. */
class TokenPasskeysQuery(private val kind: Int) : (a_2) -> Any? {
    override fun invoke(connection: a_2): Any? {
        // Any other kind fails here with IllegalStateException before the statement is prepared.
        check(kind == 0) { "TokenPasskeysQuery kind $kind" }
        // use closes the statement even when a read throws, and the column indexes are looked up
        // once by name before the rows are read.
        connection.H("SELECT * FROM passkeys").use { stmt ->
            val ckaId = q_2.J(stmt, "cka_id")
            val tokenId = q_2.J(stmt, "token_id")
            val relyingParty = q_2.J(stmt, "relying_party")
            val userName = q_2.J(stmt, "user_name")
            val userHandle = q_2.J(stmt, "user_handle")
            // An empty table returns an empty list.
            val rows = ArrayList<Passkey>()
            while (stmt.E()) {
                rows.add(Passkey(stmt.getBlob(ckaId), stmt.g(tokenId), stmt.g(relyingParty), stmt.g(userName), stmt.getBlob(userHandle)))
            }
            return rows
        }
    }
}
