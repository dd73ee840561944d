package session

/** A token step run behind a PIN check (app.support.ComposeUtils.verifyPinAndRun). */
fun interface LoginSessionCoroutineArg {
    suspend fun run()
}
