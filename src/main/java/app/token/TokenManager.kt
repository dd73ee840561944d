/*
 * Tracks the tokens whose readers report them present, storing each with the entries it yields.
 * Module events reach onTokenStateChanged, which adds through addToken or removes by tokenId.
 * awaitToken serves a stored token at once or parks a TokenWaiter in the listeners set until one
 * appears. listen starts following a module and quit stops it and empties the map.
 */
package app.token

import android.util.Log
import app.common.EventHistory
import app.result.EmptyResult
import app.result.ErrorResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import modules.ModuleListener
import modules.listenTo
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module
import java.util.Collections
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token
import token.pkcs11.dispatch
import token.pkcs11.withToken

class TokenManager : ModuleListener, tokens.TokenRegistry {
    /**
     * Keyed by the value withToken() returns, while removal in onTokenStateChanged matches on
     * tokenId instead.
     */
    val tokens = Collections.synchronizedMap(mutableMapOf<String, RtPkcs11TokenData>())
    override val entries: Map<String, RtPkcs11TokenData> get() = tokens
    @Volatile
    var listenJob: Job? = null
    val listeners = EventHistory(8)
    override val registry get() = listeners
    /** The tokens present now, as the tokens page lists them. */
    val presentTokens: List<RtPkcs11TokenData> get() = tokens.values.toList()

    /**
     * A present reader re-adds the token, overwriting any entry under the same key; an absent one
     * drops every entry whose token has the same tokenId.
     */
    override suspend fun onTokenStateChanged(state: TokenState) {
        val ralvitorToken = state.source.token as RtPkcs11Token
        if (state.reader.isTokenPresent()) {
            addToken(ralvitorToken)
        } else {
            tokens.values.removeIf { it.token.tokenId == ralvitorToken.tokenId }
        }
    }

    suspend fun addToken(ralvitorToken: RtPkcs11Token) {
        try {
            val dispatchResult = dispatch { ralvitorToken.createEntries() }
            // Only a result that is neither ErrorResult nor EmptyResult is stored, so a token
            // yielding nothing stays out of the map and awaitToken keeps waiting.
            if (dispatchResult !is ErrorResult && dispatchResult !is EmptyResult) {
                val key = ralvitorToken.withToken()
                tokens[key] = RtPkcs11TokenData(ralvitorToken, dispatchResult)
            }
        } catch (e: Exception) {
            // Any exception from dispatch, createEntries or withToken is logged and swallowed, so
            // the caller carries on.
            Log.println(
                Log.ERROR,
                TokenManager::class.simpleName ?: "ru.ralvitor.pass",
                "Adding a token to the token manager failed\n${Log.getStackTraceString(e)}"
            )
        }
    }

    /** Follows the module's tokens until quit; a new call replaces the earlier one in listenJob. */
    suspend fun listen(module: Pkcs11Module) = coroutineScope {
        // Since coroutineScope waits for its children, listen suspends until listenTo ends or quit
        // cancels listenJob.
        listenJob = launch { listenTo(module) }
    }

    /** Stops following the module; its tokens go too, as the module is finalized next. */
    fun quit() {
        listenJob?.cancel()
        tokens.clear()
    }

    /**
     * Returns the first stored token at once; otherwise registers a TokenWaiter in the listeners
     * set and suspends.
     */
    suspend fun awaitToken(): RtPkcs11TokenData {
        return tokens.values.firstOrNull() ?: suspendCancellableCoroutine { cont ->
            val waiter = TokenWaiter(cont, this)
            (listeners.items as CopyOnWriteArraySet<Any>).add(waiter)
            // A token stored between the first check and registering the waiter is picked up here.
            val present = tokens.values.firstOrNull()
            // Removing the waiter is the claim: whichever of this check or the TokenWaiter removes
            // it first resumes the continuation, so it resumes at most once.
            if (present != null && (listeners.items as CopyOnWriteArraySet<Any>).remove(waiter) && cont.isActive) {
                cont.resume(present)
            }
            // A cancelled caller takes the waiter out of the set so it no longer sits among the
            // listeners.
            cont.invokeOnCancellation {
                (listeners.items as CopyOnWriteArraySet<Any>).remove(waiter)
            }
        }
    }
}
