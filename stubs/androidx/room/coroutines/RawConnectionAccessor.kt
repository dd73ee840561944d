// Stand-in: Room's RawConnectionAccessor (one of the Room names that do their work on the framework's SQLite,
// see X1.t_2): a pooled connection's raw connection.
package androidx.room.coroutines

interface RawConnectionAccessor {
    val rawConnection: g2.a_2
}
