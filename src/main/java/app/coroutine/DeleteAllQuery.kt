package app.coroutine

import g2.a_2

/** Deletes every stored PIN. */
class DeleteAllQuery : (a_2) -> Unit {
    override fun invoke(connection: a_2) {
        connection.H("DELETE FROM pincodes").use { it.E() }
    }
}
