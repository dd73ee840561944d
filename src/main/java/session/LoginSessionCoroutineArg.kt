package session

/** A token step run behind a PIN check (app.support.ComposeUtils.verifyPinAndRun): a login session. */
typealias LoginSessionCoroutineArg = suspend () -> Unit
