package app.token

/** Told of every slot change of the module it listens to. */
interface TokenListener {
    suspend fun onTokenStateChanged(state: TokenState)
}
