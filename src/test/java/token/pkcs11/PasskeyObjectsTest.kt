/*
 * A Robolectric test that puts two passkey key pairs on a software PKCS#11 token, removes one
 * private key and checks what readPasskeys reports. It pins Pkcs11Dispatcher to a one-thread IO
 * dispatcher, initializes a TokenModule and logs into the single present token as user. The
 * expected PasskeySearchResult holds only the first KeyInfo with its flag set, so an orphaned data
 * object is reported through the flag but not listed.
 */
package token.pkcs11

import android.app.Application
import com.google.protobuf.ByteString
import dispatch.DispatcherHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import passkey.PasskeySearchResult
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11AttributeFactory
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11UserType
import ru.ralvitor.pkcs11wrapper.main.Pkcs11HighLevelFactory
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPrivateKeyObject
import ru.ralvitor.pkcs11wrapper.soft.SoftToken

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasskeyObjectsTest {
    @Test
    fun dataObjectWithoutKeyIsFlagged() = runBlocking {
        // limitedParallelism(1) runs all token work on one thread at a time, and it is set before
        // the module is built.
        Pkcs11Dispatcher.dispatcher.set(DispatcherHolder(Dispatchers.IO.limitedParallelism(1)))
        val module = TokenModule(SoftToken(), Pkcs11HighLevelFactory(), Pkcs11AttributeFactory())
        module.initializeModule(null)
        // single() fails unless exactly one slot reports a token present.
        val token = module.getSlotList(true).single().token
        assertEquals("43981", getTokenSerial(token))
        // The credential id is 32 bytes, counting 0 through 31.
        val id = ByteArray(32) { it.toByte() }
        val keyInfo = KeyInfo.newBuilder().setRpId("example.com").setUserDisplayName("alice")
            .setUserId(ByteString.copyFrom(byteArrayOf(7))).setCredentialId(ByteString.copyFrom(id)).build() as KeyInfo
        token.openSession(true).use { session ->
            session.login(Pkcs11UserType.CKU_USER, "12345678").use {
                generateKeyPair(session, keyInfo)
                val objects = session.objectManager
                // A data object whose private key is gone is left out and flagged.
                val other = KeyInfo.newBuilder().setRpId("other.org").setCredentialId(ByteString.copyFrom(ByteArray(32))).build() as KeyInfo
                generateKeyPair(session, other)
                // This destroys the second EC private key in find order, and the expected result
                // assumes that key belongs to the other credential.
                objects.destroyObject(objects.findObjectsAtOnce(Pkcs11EcPrivateKeyObject::class.java)[1])
                assertEquals(PasskeySearchResult(listOf(keyInfo), true), readPasskeys(session))
            }
        }
    }
}
