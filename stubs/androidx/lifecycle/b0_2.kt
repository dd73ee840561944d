/*
 * Stand-in: androidx.credentials' CreateCredentialRequest.DisplayInfo under its minified name; the real class is final,
 * so it is wrapped (credentialparsing's choice for this library). R8 merged a walk over a state graph (graph.GraphNode,
 * app.support.ComposeUtils.dispatchToListeners) into the same class: n visits a node's children.
 */
package androidx.lifecycle

import androidx.credentials.CreateCredentialRequest

class b0_2(@JvmField val real: CreateCredentialRequest.DisplayInfo) {
    constructor(userId: CharSequence) : this(CreateCredentialRequest.DisplayInfo(userId))

    suspend fun n(node: graph.GraphNode) = app.support.ComposeUtils.dispatchToListeners(this, node)

    // o: a suspend function of this minified class whose body is lost (only its frame
    // app.coroutines.ObserverContinuation remains, and nothing starts it); it finishes at once.
    fun o(arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
