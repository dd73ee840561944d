package model

/** Stored in the tokens table by name; the adapters map the ordinals in this order. */
enum class TokenFeature { DEFAULT, TOUCH_TOKEN }
