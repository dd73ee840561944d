package app.haptic

/**
 * What the token-interaction sheet's PIN and master-password dialogs show: the serial of the token the sheet is for
 * (null: the token present), the message under the PIN field (a refused PIN's tries left, or null), and whether a PIN
 * can be entered now (no token step running).
 */
class PasswordRequest(@JvmField val tokenSerial: String?, @JvmField val message: String?, @JvmField val enabled: Boolean)
