package app.model

/** What the token-interaction sheet is asked to do. */
enum class InteractionAction { CREATE_PASSKEY, GET_PASSKEY, DELETE_PASSKEY, SYNC_TOKEN, IMPORT_LICENSE }
