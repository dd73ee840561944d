/* Stand-in: androidx.credentials' CreateCredentialRequest.DisplayInfo under its minified name; the real class is final, so it is wrapped (credentialparsing's choice for this library). */
package androidx.lifecycle

import androidx.credentials.CreateCredentialRequest

class b0_2(userId: CharSequence) {
    @JvmField
    val real = CreateCredentialRequest.DisplayInfo(userId)

    // n and o: suspend functions of this minified class whose bodies are lost (only their frames
    // app.coroutines3.StateContinuation and ObserverContinuation remain, and nothing starts them); they finish at once.
    fun n(arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit

    fun o(arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
