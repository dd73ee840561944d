package app.lock

/** The biometric unlock's state: on, off, or no biometric hardware/enrolment to use. */
enum class LockState : lockstate.LockState { ENABLED, DISABLED, NOT_AVAILABLE }
