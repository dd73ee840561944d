package app.passkeys

/** A passkey row's selection: selectable, selected, or not selectable (it is on another token than the selection). */
enum class PasskeyStatus { DESELECTED, SELECTED, DISABLED }
