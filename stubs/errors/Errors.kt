/* Stand-in: Compose's InlineClassHelper throwIllegalArgumentException under a renamed holder (one Compose stand-in). */
package errors

object Errors {
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
