package app.functions

import app.errors.LogMessageSource

/** The log message of a failed token interaction (kind 2), naming the state of the view model it failed in. */
class ReceiverLambda(private val kind: Int, private val receiver: Any) : LogMessageSource {
    override fun get(): String = "Token interaction failed: " +
        (receiver as app.interaction.PasskeyViewModel).uiState.value
}
