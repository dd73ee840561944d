package app.haptic

import app.message.LoadingMessage
import pin.PinException
import ru.ralvitor.pass.R

/**
 * What the token-interaction sheet shows for a failure: a refused or locked PIN as its reason (with the tries
 * left), anything else as the authentication error. [params] are the message's arguments (the passkey's user and
 * relying party); the texts that would take them are lost.
 */
object ErrorMapper {
    @JvmStatic
    fun mapError(exception: Throwable, params: Array<String>): Any =
        (exception as? PinException)?.reason ?: LoadingMessage(R.string.authentication_error, R.string.authentication_failed_retry)
}
