package app.dialog

/** A dialog the token-interaction sheet shows: its message (a string resource id) and its kind. */
data class DialogMessage(val message: Int, val kind: Int)
