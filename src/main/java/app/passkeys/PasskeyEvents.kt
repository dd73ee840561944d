package app.passkeys

/** The main page's buttons and dialogs, as PasskeyViewModel.onEvent takes them. */
object SyncToken : PasskeyEvent

object CreatePasskeyEvent : PasskeyEvent

object GetPasskeyEvent : PasskeyEvent

object BackEvent : PasskeyEvent

object DeselectAllEvent : PasskeyEvent

object ToggleAllEvent : PasskeyEvent

object DeleteSelectedEvent : PasskeyEvent

object CancelDeleteEvent : PasskeyEvent

object ConfirmDeleteEvent : PasskeyEvent

/** A click on a passkey of the selected token. */
class PasskeySelectedEvent(@JvmField val passkey: Passkey) : PasskeyEvent

/** A long click on a passkey: its token becomes the selected one. */
class TokenSelectedEvent(@JvmField val tokenPasskeys: TokenPasskeys, @JvmField val passkey: Passkey) : PasskeyEvent
