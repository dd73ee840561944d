package tokens

/** The tokens present, by decimal serial (app.token2.TokenManager keeps them). */
interface TokenRegistry {
    val entries: Map<String, TokenEntry>
}

typealias TokenEntry = app.token2.RequestBody
