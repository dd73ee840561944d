package app.message

/** A title and a message (string resource ids) that the token-interaction sheet shows. */
data class LoadingMessage(val title: Int, val message: Int)
