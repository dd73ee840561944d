package app.actions

/** What the main page asks the token-interaction sheet to do. */
enum class ActionType { CREATE_PASSKEY, GET_PASSKEY, DELETE_PASSKEY, SYNC_TOKEN }
