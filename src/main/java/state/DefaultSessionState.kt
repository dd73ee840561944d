package state

/** The session's state that StateTypeFilter matches when its kind names neither token state. */
open class DefaultSessionState : SessionState
