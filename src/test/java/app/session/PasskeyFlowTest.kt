/*
 * Drives WebAuthnCredentialHandler, Session and LoginAction end to end against a token module
 * taken from the app's Koin graph, with a Room database holding the passkey rows. Each test
 * instance builds its own Koin application, initializes the module and registers its one present
 * token with TokenManager, so the flows can await that token. Intents the handler hands back are
 * collected by the callbacks object. Token contents are checked by logging a fresh session in as
 * user with the PIN "12345678", and rows by counting a TokenQuery.
 */
package app.session

import android.app.Application
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.credentials.GetCredentialResponse
import androidx.room.util.performSuspending
import app.attest.AttestationUtils
import app.coroutine.TokenQuery
import app.di.appModules
import app.nav.PasskeyCallbacks
import app.datastore.dataStore
import app.token.TokenManager
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import prefs.PreferenceKeys
import java.math.BigInteger
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import kotlinx.coroutines.runBlocking
import options.CreationOptions
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import passkey.sources.PasskeyRepository
import pin.GenericReason
import pin.PinException
import pin.PinIncorrect
import pin.PinLocked
import ru.ralvitor.pass.database.Database
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pass.webauthn.CredentialParameters
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11UserType
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module
import ru.ralvitor.pkcs11wrapper.`object`.data.Pkcs11DataObject
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPrivateKeyObject
import token.pkcs11.TokenModule
import tokenerrors.KeyNotFoundError
import tokenerrors.TokenException

/** The passkey flows of WebAuthnCredentialHandler on the stand-in token, built by the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasskeyFlowTest {
    /**
     * Each test instance resolves all of the fields below from its own Koin application, built
     * from the app's modules.
     */
    private val koin = koinApplication { modules(appModules(RuntimeEnvironment.getApplication())) }.koin
    private val db = koin.get<Database>()
    private val repository = koin.get<PasskeyRepository>()
    private val tokenManager = koin.get<TokenManager>()
    /**
     * Collects every intent the handler passes to setResult, in order, so sign-in can read its
     * response afterwards.
     */
    private val results = ArrayList<Intent>()
    private val callbacks = object : PasskeyCallbacks {
        override fun setResult(intent: Intent) { results.add(intent) }
        override fun finish() {}
        override fun setCancelable(cancelable: Boolean) {}
        override fun onUnlockStateChanged(state: Any?) {}
    }
    /**
     * The caller's signing certificate is the bytes {1, 2}, and sign-in derives the expected
     * origin from their SHA-256 hash.
     */
    private val caller = packages.PackageInfo("com.example.app", SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(byteArrayOf(1, 2)))) })
    /**
     * Initializes the module, requires exactly one slot with a token present (single throws
     * otherwise), and registers that token so that awaitToken in the flows returns it.
     */
    private val token = runBlocking {
        (koin.get<Pkcs11Module>() as TokenModule).apply { initializeModule(null) }
            .getSlotList(true).single().token.also { tokenManager.addToken(it) }
    }

    /**
     * Only the database is closed after each test.
     */
    @After
    fun close() = db.close()

    /**
     * Resolves a new handler with the shared callbacks and the given request parameters; null
     * serves the find and delete flows.
     */
    private fun handler(parameters: CredentialParameters?) = koin.get<WebAuthnCredentialHandler> { parametersOf(callbacks, parameters) }

    private fun b64(bytes: ByteArray) = AttestationUtils.encodeBase64(bytes)

    /**
     * Creates a passkey for rp with challenge {5}, user id {7} and PIN "12345678", and parses the
     * handler's result as JSON.
     */
    private suspend fun create(rp: String): JSONObject {
        val options = CreationOptions("""{"challenge":"${b64(byteArrayOf(5))}","rp":{"id":"$rp","name":"RP"},
            "user":{"id":"${b64(byteArrayOf(7))}","name":"alice","displayName":"Alice"}}""")
        val parameters = CredentialParameters.CreatePublicKeyCredentialParameters(options, "android:apk-key-hash:x", caller)
        return JSONObject(handler(parameters).createPasskey("12345678", tokenManager.awaitToken()))
    }

    /**
     * Counts the rows that the TokenQuery for "43981" returns, run through Room's
     * performSuspending.
     */
    private suspend fun rows() = (performSuspending(db, true, false, TokenQuery("43981", 1)) as List<*>).size

    /**
     * Lists the token's objects of the given class in a fresh session logged in as user; use
     * closes the login and then the session.
     */
    private fun <T : ru.ralvitor.pkcs11wrapper.`object`.Pkcs11Object> objects(type: Class<T>) = token.openSession(false).use { s ->
        s.login(Pkcs11UserType.CKU_USER, "12345678").use { s.objectManager.findObjectsAtOnce(type) }
    }

    @Test
    fun createSignInFindAndDelete() = runBlocking {
        val json = create("example.com")
        // Creation leaves exactly one private key object on the token.
        assertEquals(1, objects(Pkcs11EcPrivateKeyObject::class.java).size)
        val value = token.openSession(false).use { s -> s.login(Pkcs11UserType.CKU_USER, "12345678").use {
            s.objectManager.findObjectsAtOnce(Pkcs11DataObject::class.java).single().getValueAttributeValue(s).byteArrayValue } }
        // Two leading bytes of the data object's value are skipped, and the rest parses as the
        // KeyInfo protobuf.
        val keyInfo = KeyInfo.parseFrom(value.copyOfRange(2, value.size))
        assertEquals("example.com", keyInfo.relyingPartyId)
        val id = AttestationUtils.decodeBase64(json.getString("rawId"))
        val cose = AttestationUtils.decodeBase64(json.getJSONObject("response").getString("publicKey"))
        // The public key comes back COSE-encoded, and its first nine bytes are pinned to a fixed
        // header, which fixes the coordinate offsets used below.
        assertEquals(listOf(-91, 1, 2, 3, 38, 32, 1, 33, 88), cose.take(9).map { it.toInt() })
        // Creation also writes one database row.
        assertEquals(1, rows())

        // Sign in: the assertion verifies with the COSE key over authenticator data and client data hash.
        val stored = repository.fetchCredential(id)!!
        // CreationOptions also parses the sign-in request JSON, here a challenge {9} and the
        // relying party id.
        val options = CreationOptions("""{"challenge":"${b64(byteArrayOf(9))}","rpId":"example.com"}""")
        handler(CredentialParameters.GetPublicKeyCredentialParameters(id, options, caller, null))
            .authenticate("12345678", tokenManager.awaitToken(), stored)
        // The handler answers through setResult, so the response JSON is read from the single
        // collected intent.
        val response = results.single().getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE",
            GetCredentialResponse::class.java)!!.credential.data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")
        val assertion = JSONObject(response).getJSONObject("response")
        val clientJson = AttestationUtils.decodeBase64(assertion.getString("clientDataJSON"))
        // The origin is built from the caller's certificate, the prefix plus base64 of SHA-256
        // over {1, 2}, and not from the origin string passed at creation.
        assertEquals("android:apk-key-hash:" + b64(MessageDigest.getInstance("SHA-256").digest(byteArrayOf(1, 2))),
            JSONObject(String(clientJson)).getString("origin"))
        // ECPublicKeySpec needs the curve parameters as well as the point, so they are taken from
        // a fresh 256-bit EC key.
        val params = (java.security.KeyPairGenerator.getInstance("EC").apply { initialize(256) }
            .generateKeyPair().public as java.security.interfaces.ECPublicKey).params
        // x and y are the 32-byte slices from 10 to 42 and from 45 to 77 (end exclusive), read as
        // unsigned big-endian integers.
        val public = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(
            ECPoint(BigInteger(1, cose.copyOfRange(10, 42)), BigInteger(1, cose.copyOfRange(45, 77))), params))
        val signed = AttestationUtils.decodeBase64(assertion.getString("authenticatorData")) +
            MessageDigest.getInstance("SHA-256").digest(clientJson)
        assertTrue(java.security.Signature.getInstance("SHA256withECDSA").apply { initVerify(public); update(signed) }
            .verify(AttestationUtils.decodeBase64(assertion.getString("signature"))))

        // An unknown credential id: the token has no private key under it.
        val unknown = runCatching { handler(CredentialParameters.GetPublicKeyCredentialParameters(ByteArray(32), options, caller, null))
            .authenticate("12345678", tokenManager.awaitToken(), stored) }.exceptionOrNull()
        // A 32-byte id that no key was created under makes authenticate throw a TokenException
        // that carries the KeyNotFoundError object.
        assertSame(KeyNotFoundError, (unknown as TokenException).error)

        // Find: the token's passkeys, and the rows rewritten from them.
        create("other.org")
        // Adds a "gone.net" row under "43981" with no matching object on the token, so three rows
        // stand against two token passkeys.
        performSuspending(db, false, true, app.coroutine.PasskeyBatchWriter(db.passkeyDao(),
            listOf(entity.Passkey(byteArrayOf(3), "43981", "gone.net", "bob", byteArrayOf())), 1))
        assertEquals(3, rows())
        val found = handler(null).getPasskeys("12345678", tokenManager.awaitToken())
        // getPasskeys reports only what the token holds, the two relying parties created here.
        assertEquals(setOf("example.com", "other.org"), (found.passkeyData as List<*>).map { (it as KeyInfo).relyingPartyId }.toSet())
        // The rows are rewritten to match the token, which drops the gone.net row.
        assertEquals(2, rows())

        // Delete: objects and rows go.
        handler(null).removePasskeys("12345678", tokenManager.awaitToken(), repository.loadCredentials("43981"))
        // Removing the loaded credentials clears the rows as well as the token's private keys and
        // data objects.
        assertEquals(0, rows())
        assertEquals(0, objects(Pkcs11EcPrivateKeyObject::class.java).size + objects(Pkcs11DataObject::class.java).size)
    }

    @Test
    fun wrongPinGivesTriesLeftThenLocked() = runBlocking {
        val session = koin.get<Session>()
        val first = runCatching { session.verifyPin("00000000") }.exceptionOrNull() as PinException
        // The first wrong PIN reports nine tries left for "43981".
        assertEquals(PinIncorrect(9, "43981"), first.reason)
        // Eight more failures make nine in all, so the tenth attempt reports the lock instead of a
        // count.
        repeat(8) { runCatching { session.verifyPin("00000000") } }
        assertEquals(PinLocked("43981"), (runCatching { session.verifyPin("00000000") }.exceptionOrNull() as PinException).reason)
        // ComposeUtils.mapPinFailure: with the token gone from the manager, a refused PIN is not about the PIN.
        val gone = runCatching { Session(TokenManager(), repository, koin.get()).withTokenSession(tokenManager.awaitToken(), "43981", "0") {} }
        // The fresh TokenManager has no token registered, while the token passed in is still the
        // one the main manager holds.
        assertEquals(GenericReason, (gone.exceptionOrNull() as PinException).reason)
    }

    @Test
    fun loginKeepsThePinForQuickLoginWhenAsked() = runBlocking {
        // Installs the keystore provider the PIN key store needs under Robolectric.
        androidkeystore.AndroidKeyStoreProvider.install()
        val action = koin.get<LoginAction>()
        koin.get<Session>().verifyPin("12345678")
        // With the setting off, a successful login stores no encrypted PIN.
        assertNull(action.getEncryptedPin("43981"))
        val store = RuntimeEnvironment.getApplication().dataStore
        store.edit { it[PreferenceKeys.savePinKey] = true }
        // Waits until the action's settings flow shows the setting on, so the next login cannot
        // still see it off.
        action.pinSettings.state.first { it == listOf(true) }
        koin.get<Session>().verifyPin("12345678")
        // Clearing the preferences after the login leaves the already stored PIN in place.
        store.edit { it.clear() }
        assertEquals("12345678", action.pinKeyStore.decryptPin("43981"))
    }
}
