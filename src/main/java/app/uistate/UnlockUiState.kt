package app.uistate

import app.interaction.AuthMethod
import app.message.LoadingMessage

/**
 * The token-interaction sheet's state: a token step running ([showLoading]), whether a token is still needed, the
 * serial of the token the sheet is for, the prompt to show, the failure to show (a [LoadingMessage], a
 * `DialogMessage` or what `ErrorMapper` makes of an exception) and how the token's PIN is unlocked.
 */
data class UnlockUiState(
    val showLoading: Boolean = false,
    val isTokenRequired: Boolean = true,
    val tokenSerial: String? = null,
    val loadingStatus: LoadingMessage? = null,
    val interactionException: Any? = null,
    @JvmField val authMethod: AuthMethod = AuthMethod.PIN,
) {
    companion object {
        /**
         * copy with a default mask, in the nine-argument form `InteractionExceptionHandler` calls: a set bit keeps
         * the field at that position. Positions 2, 7 and 8 hold fields nothing in the tree reads; they are not kept.
         */
        @JvmStatic
        fun copy(
            state: UnlockUiState, showLoading: Boolean, isTokenRequired: Boolean, unused2: Boolean, tokenSerial: Any?,
            interactionException: Any?, loadingStatus: Any?, authMethod: Any?, unused7: Any?, unused8: Any?, mask: Int,
        ) = UnlockUiState(
            if (mask and 1 != 0) state.showLoading else showLoading,
            if (mask and 2 != 0) state.isTokenRequired else isTokenRequired,
            if (mask and 8 != 0) state.tokenSerial else tokenSerial as String?,
            if (mask and 32 != 0) state.loadingStatus else loadingStatus as LoadingMessage?,
            if (mask and 16 != 0) state.interactionException else interactionException,
            if (mask and 64 != 0) state.authMethod else authMethod as AuthMethod,
        )
    }
}
