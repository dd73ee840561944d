package pin

/** A PIN login that failed: why ([reason]), with the token's exception behind it. */
class PinException(@JvmField val reason: PinFailure, cause: Throwable? = null) : Exception(reason.toString(), cause)

/** Why a PIN login failed. */
sealed class PinFailure

/** The token with this serial refused the PIN; [retriesLeft] tries remain. */
data class PinIncorrect(val retriesLeft: Long, val serial: String) : PinFailure()

/** No tries remain: the PIN of the token with this serial is locked. */
data class PinLocked(val serial: String) : PinFailure()

/** The PIN could not be checked now. */
object GenericReason : PinFailure()
