package tokens

/** The tokens present, by decimal serial (app.token.TokenManager keeps them). */
interface TokenRegistry {
    val entries: Map<String, TokenEntry>

    /** The token with this serial, if present (app.session.LoginAction's keyRepository). */
    fun getKey(serial: String): TokenEntry? = entries[serial]
}

typealias TokenEntry = app.token.RtPkcs11TokenData
