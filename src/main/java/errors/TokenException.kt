package errors

/** The token cannot do what the operation needs. */
enum class TokenError {
    UNSUPPORTED_MECHANISM
}

class TokenException(error: TokenError) : tokenerrors.TokenException(error)
