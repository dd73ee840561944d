package entity

import model.TokenFeature

/** A row of the tokens table. */
data class Token(
    @JvmField val serialDecString: String,
    @JvmField val model: String,
    @JvmField val label: String,
    @JvmField val totalMemory: Long,
    @JvmField val freeMemory: Long,
    @JvmField val licenseActivated: Boolean,
    @JvmField val feature: TokenFeature,
)
