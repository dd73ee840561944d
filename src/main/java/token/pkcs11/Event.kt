package token.pkcs11

/** The session machine's events: the owner activity started or stopped. */
sealed class Event : ru.nsk.kstatemachine.event.Event

object StartEvent : Event()

object StopEvent : Event()
