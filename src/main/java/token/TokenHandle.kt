package token

/** A token as the licence import and the unlock flow hand it on. */
typealias TokenHandle = app.token.TokenHolder
