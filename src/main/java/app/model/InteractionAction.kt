package app.model

/** What the token-interaction sheet is asked to do. */
enum class InteractionAction { SYNC_TOKEN, IMPORT_LICENSE }
