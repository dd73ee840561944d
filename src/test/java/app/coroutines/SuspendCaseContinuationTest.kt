/*
 * Checks that running SuspendCaseContinuation with case 1 as a coroutine block removes the passkey
 * data objects that generateKeyPair leaves on a token. The test sets the PKCS#11 dispatcher
 * holder, initializes a TokenModule over a SoftToken, opens a session on the only slot with a
 * token and logs in as user. It then creates a key pair and counts the data objects. Last, it
 * launches the continuation, joins it and counts the objects again.
 */
package app.coroutines

import android.app.Application
import com.google.protobuf.ByteString
import dispatch.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11AttributeFactory
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11UserType
import ru.ralvitor.pkcs11wrapper.main.Pkcs11HighLevelFactory
import ru.ralvitor.pkcs11wrapper.soft.SoftToken
import token.pkcs11.Pkcs11Dispatcher
import token.pkcs11.TokenModule
import token.pkcs11.generateKeyPair
import tokendata.Closer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuspendCaseContinuationTest {
    @Test
    fun case1DestroysThePasskeyDataObjects() = runBlocking {
        // The holder is global, so it is set before any token call. limitedParallelism(1) lets at
        // most one of the calls sent to that dispatcher run at a time.
        Pkcs11Dispatcher.dispatcher.set(DispatcherHolder(Dispatchers.IO.limitedParallelism(1)))
        val module = TokenModule(SoftToken(), Pkcs11HighLevelFactory(), Pkcs11AttributeFactory())
        module.initializeModule(null)
        // single() fails the test unless exactly one slot reports a token present.
        module.getSlotList(true).single().token.openSession(true).use { session ->
            session.login(Pkcs11UserType.CKU_USER, "12345678").use {
                val keyInfo = KeyInfo.newBuilder().setRpId("example.com")
                    .setCredentialId(ByteString.copyFrom(ByteArray(32))).build() as KeyInfo
                generateKeyPair(session, keyInfo)
                // This is the precondition: key generation leaves exactly one passkey data object,
                // so the later zero shows a deletion and not an empty start.
                assertEquals(1, Closer.findPasskeyDataObjects(session).size)
                // Launched as a LaunchedEffect launches its block: a Function2 over the scope.
                @Suppress("UNCHECKED_CAST")
                launch(block = SuspendCaseContinuation(1, session) as suspend CoroutineScope.() -> Unit).join()
                // join() waits for the launched block to finish, so this count reflects everything
                // case 1 did.
                assertEquals(0, Closer.findPasskeyDataObjects(session).size)
            }
        }
    }
}
