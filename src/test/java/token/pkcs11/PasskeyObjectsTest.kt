package token.pkcs11

import android.app.Application
import com.google.protobuf.ByteString
import dispatch.DispatcherHolder
import java.math.BigInteger
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import passkey.PasskeySearchResult
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11AttributeFactory
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11UserType
import ru.ralvitor.pkcs11wrapper.main.Pkcs11HighLevelFactory
import ru.ralvitor.pkcs11wrapper.`object`.Pkcs11Object
import ru.ralvitor.pkcs11wrapper.`object`.data.Pkcs11DataObject
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPrivateKeyObject
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPublicKeyObject
import ru.ralvitor.pkcs11wrapper.soft.SoftToken
import tokenerrors.KeyNotFoundError
import tokenerrors.TokenException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasskeyObjectsTest {
    @Test
    fun createFindSignAndDeletePasskey() = runBlocking {
        Pkcs11Dispatcher.dispatcher.set(DispatcherHolder(Dispatchers.IO.limitedParallelism(1)))
        val module = TokenModule(SoftToken(), Pkcs11HighLevelFactory(), Pkcs11AttributeFactory())
        module.initializeModule(null)
        val token = module.getSlotList(true).single().token
        assertEquals("43981", getTokenSerial(token))
        val id = ByteArray(32) { it.toByte() }
        val keyInfo = KeyInfo.newBuilder().setRpId("example.com").setUserDisplayName("alice")
            .setUserId(ByteString.copyFrom(byteArrayOf(7))).setCredentialId(ByteString.copyFrom(id)).build() as KeyInfo
        token.openSession(true).use { session ->
            session.login(Pkcs11UserType.CKU_USER, "12345678").use {
                val point = generateKeyPair(session, keyInfo)
                val objects = session.objectManager
                assertEquals(1, objects.findObjectsAtOnce(Pkcs11EcPrivateKeyObject::class.java).size)
                assertEquals(0, objects.findObjectsAtOnce(Pkcs11EcPublicKeyObject::class.java).size)
                val value = objects.findObjectsAtOnce(Pkcs11DataObject::class.java).single()
                    .getValueAttributeValue(session).byteArrayValue
                assertArrayEquals(byteArrayOf(1, 0) + keyInfo.toByteArray(), value)

                val found = readPasskeys(session)
                assertEquals(listOf(keyInfo), found.passkeyData)
                assertFalse(found.areErrorsOccurred)

                val data = "authenticator data and client data hash".toByteArray()
                val raw = signData(session, id, data)
                val der = DERSequence(arrayOf(ASN1Integer(BigInteger(1, raw.copyOf(32))), ASN1Integer(BigInteger(1, raw.copyOfRange(32, 64))))).encoded
                val params = (java.security.KeyPairGenerator.getInstance("EC").apply { initialize(256) }
                    .generateKeyPair().public as java.security.interfaces.ECPublicKey).params
                val public = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(
                    ECPoint(BigInteger(1, point.copyOfRange(3, 35)), BigInteger(1, point.copyOfRange(35, 67))), params))
                assertTrue(Signature.getInstance("SHA256withECDSA").apply { initVerify(public); update(data) }.verify(der))

                val missing = runCatching { signData(session, ByteArray(32), data) }.exceptionOrNull()
                assertSame(KeyNotFoundError, (missing as TokenException).error)

                // A data object whose private key is gone is left out and flagged.
                val other = KeyInfo.newBuilder().setRpId("other.org").setCredentialId(ByteString.copyFrom(ByteArray(32))).build() as KeyInfo
                generateKeyPair(session, other)
                objects.destroyObject(objects.findObjectsAtOnce(Pkcs11EcPrivateKeyObject::class.java)[1])
                assertEquals(PasskeySearchResult(listOf(keyInfo), true), readPasskeys(session))

                deleteCredentialObject(session, id, "43981")
                assertEquals(emptyList<Any>(), readPasskeys(session).passkeyData)
                assertEquals(2, objects.findObjectsAtOnce(Pkcs11Object::class.java).size)
            }
        }
    }
}
