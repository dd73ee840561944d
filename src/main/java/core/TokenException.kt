package core

/** A token operation that failed for the given reason (tokenerrors.TokenException under the licence code's name). */
class TokenException(error: Any) : tokenerrors.TokenException(error)

/** The licence on the token already verifies: nothing new is written. */
object KeyAlreadyStored
