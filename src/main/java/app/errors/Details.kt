package app.errors

import app.failures.MessageSupplier

/**
 * A failure of the token-interaction sheet with its [detail], which tells `InteractionExceptionHandler` what follows:
 * an error result for the caller ([IdDetail], [TimestampedDetail] after a delay), a return ([RetryDetail]), the
 * error result intent ([ResultDetail]), or a message naming the passkey's user and relying party ([NameDetail]).
 */
class DetailedException(@JvmField val detail: MessageSupplier) : Exception(detail.toString())

class IdDetail(@JvmField val id: String) : MessageSupplier

class TimestampedDetail(@JvmField val value: String, @JvmField val timestamp: Long) : MessageSupplier

object RetryDetail : MessageSupplier

object ResultDetail : MessageSupplier

object NameDetail : MessageSupplier

/** A log message made when it is logged. */
fun interface LogMessageSource {
    fun get(): String
}
