package app.token

import coroutines.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import model.TokenDetails
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token

/** The token's model, read through a read-only session (SuspendLambda's case 18). */
@Suppress("UNCHECKED_CAST")
suspend fun RtPkcs11Token.createEntries(): TokenDetails =
    coroutineScope(SuspendLambda(this, null, 18) as suspend CoroutineScope.() -> TokenDetails)
