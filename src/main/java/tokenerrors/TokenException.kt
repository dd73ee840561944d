package tokenerrors

/** A token operation that failed for the given reason. */
open class TokenException(val error: Any) : RuntimeException(error.toString())

/** No private key on the token has the asked CKA_ID. */
object KeyNotFoundError
