package pin

/** A PIN login that failed: why ([reason]), with the token's exception behind it. */
class PinException(@JvmField val reason: PinFailure, cause: Throwable? = null) : Exception(reason.toString(), cause)

/** Why a PIN login failed. */
sealed class PinFailure

/** The token refused the PIN; [retriesLeft] tries remain. */
data class PinIncorrect(val retriesLeft: Long, val pin: String) : PinFailure()

/** No tries remain: the token's PIN is locked. */
data class PinLocked(val pin: String) : PinFailure()

/** The PIN could not be checked now. */
object GenericReason : PinFailure()
