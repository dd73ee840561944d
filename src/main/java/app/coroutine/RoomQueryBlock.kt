package app.coroutine

/** A Room query of the app: a block run on a database connection. */
interface RoomQueryBlock : (g2.a_2) -> Any?
