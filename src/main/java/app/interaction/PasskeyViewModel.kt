/*
 * Drives a sheet that unlocks a token and then runs one passkey or license operation on it,
 * handing the outcome back to the calling activity. The init block wires the flows. The loading
 * flag controls whether the activity can be cancelled, unlock states are forwarded to the
 * activity, and each PIN emitted starts dispatchAction. dispatchAction picks a handler from the
 * interaction's action, and runAction runs it on IO inside withLoading, allowing one run at a time
 * through pendingSignature. Handlers update uiState, store a registration response or queue an
 * exit target, and submitRegistration or sendErrorResultIntent close the activity.
 */
package app.interaction

import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.attest.KeyDescriptor
import app.attest.PublicKeyHolder
import app.delegate.PasskeyDelegate
import app.delegate.TokenDelegate
import app.dialog.DialogMessage
import app.holder.StateHolder
import app.license.KeyConfig
import app.message.LoadingMessage
import app.nav.PasskeyCallbacks
import app.secure.pin.PinKeyStore
import app.secure.pin.PinManager
import app.token.TokenOperation
import app.uistate.UnlockUiState
import passkey.sources.PasskeyRepository
import passkey.sources.CredentialRequest
import app.model.InteractionAction
import android.content.Intent
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.provider.PendingIntentHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import ru.ralvitor.pass.R
import app.token.RtPkcs11TokenData
import app.token.TokenManager
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session

/**
 * Both delegate interfaces are forwarded to the injected delegates, except startCollecting and
 * prepareSession, which are overridden below.
 */
class PasskeyViewModel(
    private val tokenManager: TokenManager,
    private val credentialRepository: PasskeyRepository,
    private val activityCallbacks: PasskeyCallbacks,
    private val tokenInteractionArguments: InteractionArguments,
    private val tokenSource: KeyDescriptor?,
    private val tokenOperation: TokenOperation,
    val licenseStore: KeyConfig,
    val sessionRepository: PinManager,
    private val tokenRepository: PinKeyStore,
    private val credentialDelegate: PasskeyDelegate,
    private val tokenDelegate: TokenDelegate
) : ViewModel(), PasskeyDelegate by credentialDelegate,
    TokenDelegate by tokenDelegate {

    private val stateHolder = StateHolder(viewModelScope)
    /**
     * Passed to collect in startCollecting and used as the exception handler of every runAction
     * coroutine.
     */
    val interactionExceptionHandler = InteractionExceptionHandler(this)

    /**
     * Set on IO by loadCredentials and read by the GET and DELETE handlers, hence volatile; empty
     * until loading finishes.
     */
    @JvmField
    @Volatile
    var credentials: List<CredentialRequest> = emptyList()

    /** What the sheet runs when its error is dismissed, set by InteractionExceptionHandler. */
    @JvmField
    @Volatile
    var launcherState: Function0<*>? = null

    /**
     * Null until onCreatePasskey succeeds; while null, submitRegistration returns without
     * finishing.
     */
    @Volatile
    private var registrationResult: CreatePublicKeyCredentialResponse? = null
    @Volatile
    private var pendingAction: () -> Unit = {}

    /**
     * Empty unless LicenseInteractionArguments supplies a license; onImportLicense passes it to
     * confirmDeletion.
     */
    @Volatile
    private var registrationBytes: ByteArray = ByteArray(0)
    /**
     * Busy flag: non-null exactly while a runAction handler is running.
     */
    @Volatile
    private var pendingSignature: String? = null

    private val _uiState =
        MutableStateFlow(UnlockUiState())
    /**
     * Buffered so navigate's send rarely suspends; receiveAsFlow hands each target to a single
     * collector, once.
     */
    private val eventChannel =
        Channel<ExitTarget>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Shown by resolveTokenState whenever a token serial is known.
     */
    private val loadingMessage = LoadingMessage(
        R.string.raise_stable_key_on_data,
        R.string.data_must_be_read
    )
    @JvmField
    val uiState = _uiState

    init {
        // Inverted so the activity is not cancellable while loading shows; distinctUntilChanged
        // skips repeat calls for an unchanged flag.
        uiState
            .map { it.showLoading }
            .distinctUntilChanged()
            .map { showLoading -> !showLoading }
            .onEach { cancelable -> activityCallbacks.setCancelable(cancelable) }
            .launchIn(viewModelScope + Dispatchers.IO)
        stateHolder.stateFlow
            .onEach { state -> activityCallbacks.onUnlockStateChanged(state) }
            .launchIn(viewModelScope + Dispatchers.IO)
        // Every PIN emitted triggers an action; PINs arriving during a run are dropped by
        // runAction.
        sessionRepository.pinFlow
            .onEach { pin -> dispatchAction(pin) }
            .launchIn(viewModelScope + Dispatchers.IO)
        // The unlock method the sheet asks for: biometry, the master password or the PIN.
        viewModelScope.launch(Dispatchers.IO) { UnlockStateWatcher(this@PasskeyViewModel).collectStates() }
        when (val state = tokenInteractionArguments) {
            is BasicInteractionArguments -> {
                _uiState.update { it.copy(tokenSerial = null) }
            }
            is LicenseInteractionArguments -> {
                // The license bytes are kept for onImportLicense and the serial is set
                // synchronously, before the token-state check below runs.
                registrationBytes = state.license
                _uiState.update { it.copy(tokenSerial = state.tokenSerial) }
            }
            is PasskeysInteractionArguments -> {
                // Runs concurrently, so credentials stays empty until it completes; an unknown id
                // throws there.
                viewModelScope.launch(Dispatchers.IO) {
                    @Suppress("UNCHECKED_CAST")
                    loadCredentials(state.passkeyIds as List<ByteArray>?)
                }
            }
        }
        // Reads whatever tokenSerial uiState holds when this coroutine runs; a null result clears
        // any loading status.
        viewModelScope.launch(Dispatchers.IO) {
            val message = resolveTokenState(uiState.value.tokenSerial)
            _uiState.update { it.copy(loadingStatus = message) }
        }
    }

    override fun startCollecting() {
        // UNDISPATCHED on Main.immediate starts collecting in the caller's frame, up to its first
        // suspension.
        viewModelScope.launch(Dispatchers.Main.immediate, start = CoroutineStart.UNDISPATCHED) {
            collect(interactionExceptionHandler)
        }
    }

    // The flag is not passed on to the delegate.
    override suspend fun prepareSession(
        session: Pkcs11Session,
        tokenData: RtPkcs11TokenData,
        requireLogin: Boolean?
    ) = credentialDelegate.prepareSession(session, tokenData, null)

    /**
     * The signature is the PIN string from pinFlow; the action is fixed by the interaction
     * arguments, so every PIN runs the same handler.
     */
    fun dispatchAction(signature: String) {
        when (tokenInteractionArguments.action) {
            InteractionAction.CREATE_PASSKEY -> runAction(
                signature,
                ::onCreatePasskey
            )
            // Needs at least one loaded credential; first() throws on an empty list.
            InteractionAction.GET_PASSKEY -> runAction(signature) { token, tokenData ->
                authenticate(token, tokenData, credentials.first())
            }
            InteractionAction.DELETE_PASSKEY -> runAction(
                signature,
                ::onDeletePasskeys
            )
            InteractionAction.SYNC_TOKEN -> runAction(
                signature,
                ::onFindPasskeys
            )
            InteractionAction.IMPORT_LICENSE -> runAction(
                signature,
                ::onImportLicense
            )
        }
    }

    fun runAction(
        signature: String,
        handler: suspend (String, RtPkcs11TokenData) -> Unit
    ) {
        // Any exception from the handler reaches interactionExceptionHandler because it is in the
        // coroutine context.
        viewModelScope.launch(Dispatchers.IO + interactionExceptionHandler) {
            synchronized(this@PasskeyViewModel) {
                // Example: two PINs arrive together; the first sets pendingSignature, the second
                // finds it non-null and ends without running.
                if (pendingSignature != null) return@launch
                pendingSignature = signature
            }
            try {
                withLoading {
                    // The token data is obtained only after the loading flag is raised, so the
                    // wait for the token shows as loading.
                    handler(signature, tokenManager.awaitToken())
                }
            } finally {
                // Cleared even when the handler throws or is cancelled, so a later PIN can run
                // again.
                pendingSignature = null
            }
        }
    }

    fun navigate(target: ExitTarget) {
        // Sending from a new coroutine lets callers navigate without suspending.
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(target)
        }
    }

    // Message to show for the current token state, or null when there is nothing to show.
    private suspend fun resolveTokenState(
        signature: String?
    ): LoadingMessage? {
        // Resource ids returned when either lock check holds.
        val lockedMessage = LoadingMessage(2131689518, 2131689517)
        if (tokenOperation.isLocked()) return lockedMessage
        // Cases: operation locked gives lockedMessage; no serial with the repository locked gives
        // lockedMessage; a known serial gives loadingMessage; otherwise null.
        if (signature == null && tokenRepository.isLocked()) return lockedMessage
        return if (signature != null) loadingMessage else null
    }

    private suspend fun loadCredentials(
        credentialIds: List<ByteArray>?
    ) {
        // Without ids, the credential for tokenSource's public key is used when the source is a
        // PublicKeyHolder, giving at most one element, and none otherwise.
        credentials = if (credentialIds == null) {
            (tokenSource as? PublicKeyHolder)?.let {
                credentialRepository.fetchCredential(it.publicKey)
            }?.let { listOf(it) } ?: emptyList()
        } else {
            // Every id must resolve; one missing id throws NoSuchElementException and leaves
            // credentials unchanged.
            credentialIds.map { signature ->
                credentialRepository.fetchCredential(signature)
                    ?: throw NoSuchElementException("Element with passed id not found at DB")
            }
        }
        // The serial comes from the first credential, or is null when none were found.
        _uiState.update { uiState ->
            uiState.copy(tokenSerial = credentials.firstOrNull()?.tokenSerial)
        }
    }

    private suspend fun onCreatePasskey(signature: String, tokenData: RtPkcs11TokenData) {
        // createPasskey returns the registration response as JSON, which becomes the Credential
        // Manager response.
        val registrationResponseJson = createPasskey(signature, tokenData)
        registrationResult = CreatePublicKeyCredentialResponse(registrationResponseJson)
        // Marks the token as no longer needed once the response is stored.
        _uiState.update { uiState ->
            uiState.copy(isTokenRequired = false)
        }
    }

    private suspend fun onDeletePasskeys(signature: String, tokenData: RtPkcs11TokenData) {
        // Removes every loaded credential, then queues the return.
        removePasskeys(signature, tokenData, credentials)
        navigate(ExitTarget.BACK)
    }

    private suspend fun onFindPasskeys(
        signature: String,
        tokenData: RtPkcs11TokenData
    ) {
        with(getPasskeys(signature, tokenData)) {
            when {
                // On errors the title depends on the returned data: an empty collection gives
                // authentication_error, a non-empty one interaction_passkeys_not_found.
                areErrorsOccurred -> _uiState.update { state ->
                    state.copy(
                        interactionException = LoadingMessage(
                            title = if ((passkeyData as Collection<*>).isEmpty()) R.string.authentication_error else R.string.interaction_passkeys_not_found,
                            message = R.string.authentication_failed_retry
                        )
                    )
                }
                (passkeyData as Collection<*>).isEmpty() -> {
                    // No errors but nothing found: a dialog is shown instead of leaving.
                    _uiState.update { state ->
                        state.copy(
                            interactionException = DialogMessage(
                                R.string.interaction_drain_passkeys,
                                4
                            )
                        )
                    }
                }
                else -> navigate(ExitTarget.BACK)
            }
        }
    }

    private suspend fun onImportLicense(
        signature: String,
        tokenData: RtPkcs11TokenData
    ) {
        // Uses the license bytes kept in init, which are empty when no license was supplied.
        confirmDeletion(signature, tokenData, registrationBytes)
        navigate(ExitTarget.BACK)
    }

    private suspend fun <T> withLoading(
        block: suspend () -> T
    ): T {
        // The flag is raised before the block and reset in finally, so an exception or
        // cancellation never leaves loading shown.
        _uiState.update {
            it.copy(showLoading = true)
        }
        try {
            return block()
        } finally {
            _uiState.update {
                it.copy(showLoading = false)
            }
        }
    }

    /** Hands the created passkey's response (once created) to the activity as its result and closes the activity. */
    fun submitRegistration() {
        val intent = Intent()
        // Returns before setResult and finish when no passkey was created, so the activity stays
        // open.
        PendingIntentHandler.setCreateCredentialResponse(intent, registrationResult ?: return)
        activityCallbacks.setResult(intent)
        activityCallbacks.finish()
    }

    /**
     * Hands the caller an error result (Credential Manager's unknown error, with [message]) and closes the activity:
     * the create form while creating a passkey, the get form otherwise.
     */
    @JvmOverloads
    fun sendErrorResultIntent(message: String? = null) {
        val intent = Intent()
        // The action decides which exception form the caller receives.
        if (tokenInteractionArguments.action == InteractionAction.CREATE_PASSKEY) {
            PendingIntentHandler.setCreateCredentialException(intent, CreateCredentialUnknownException(message))
        } else {
            PendingIntentHandler.setGetCredentialException(intent, GetCredentialUnknownException(message))
        }
        activityCallbacks.setResult(intent)
        activityCallbacks.finish()
    }

    /** The static forms that the compiled frames (the continuations, PinFunctionReference) enter: each runs the member. */
    companion object {
        /**
         * Starts the suspend block directly in the given continuation, returning its value or the
         * suspension marker if it suspends.
         */
        private fun run(continuation: Continuation<Any?>, block: suspend () -> Any?) =
            block.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * The !! on each argument throws NullPointerException for null input before the member
         * runs.
         */
        @JvmStatic
        fun registerPasskey(vm: PasskeyViewModel, signature: String?, tokenData: RtPkcs11TokenData?, continuation: Continuation<Any?>) =
            run(continuation) { vm.onCreatePasskey(signature!!, tokenData!!) }

        @JvmStatic
        fun submitBack(vm: PasskeyViewModel, signature: String?, tokenData: RtPkcs11TokenData?, continuation: Continuation<Any?>) =
            run(continuation) { vm.onDeletePasskeys(signature!!, tokenData!!) }

        @JvmStatic
        fun handleImportLicense(vm: PasskeyViewModel, signature: String?, tokenData: RtPkcs11TokenData?, continuation: Continuation<Any?>) =
            run(continuation) { vm.onImportLicense(signature!!, tokenData!!) }

        @JvmStatic
        fun handleVerify(vm: PasskeyViewModel, signature: String?, tokenData: RtPkcs11TokenData?, continuation: Continuation<Any?>) =
            run(continuation) { vm.onFindPasskeys(signature!!, tokenData!!) }

        @JvmStatic
        fun loadCredentials(vm: PasskeyViewModel, credentialIds: List<ByteArray>?, continuation: Continuation<Any?>) =
            run(continuation) { vm.loadCredentials(credentialIds) }

        @JvmStatic
        fun resolveTokenState(vm: PasskeyViewModel, signature: String?, continuation: Continuation<Any?>) =
            run(continuation) { vm.resolveTokenState(signature) }

        @JvmStatic
        fun withLoading(vm: PasskeyViewModel, block: (suspend () -> Any?)?, continuation: Continuation<Any?>) =
            run(continuation) { vm.withLoading(block!!) }
    }
}
