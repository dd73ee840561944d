/*
 * Calls PasskeyService's begin-get, begin-create and clear handlers directly, with three passkey
 * rows written to the Room database of a Koin graph that the service reaches through GlobalHolder.
 * Outcome records whatever the service reports to its receiver. The Jetpack util classes turn
 * platform responses back into androidx entries for the assertions. Each entry's pending intent is
 * checked by the component, action and credential id of its saved intent.
 */
package ru.ralvitor.pass.credentialservice

import X1.t_2
import android.app.Application
import android.app.PendingIntent
import android.content.pm.SigningInfo
import android.os.Bundle
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.service.credentials.BeginCreateCredentialRequest
import android.service.credentials.BeginGetCredentialOption
import android.service.credentials.BeginGetCredentialRequest
import android.service.credentials.CallingAppInfo
import android.service.credentials.ClearCredentialStateRequest
import androidx.credentials.provider.PublicKeyCredentialEntry
import androidx.credentials.provider.utils.BeginCreateCredentialUtil
import androidx.credentials.provider.utils.BeginGetCredentialUtil
import androidx.room.util.performSuspending
import app.coroutine.PasskeyBatchWriter
import app.di.GlobalHolder
import app.di.appModules
import encoding.encodeBase64
import entity.Passkey
import injection.Koin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralvitor.pass.database.Database
import ru.ralvitor.pass.ui.main.CredentialActivity

/** What the Credential Manager gets from the provider service for passkeys stored in the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasskeyServiceTest {
    private val koin = koinApplication { modules(appModules(RuntimeEnvironment.getApplication())) }.koin
    private val service = Robolectric.setupService(PasskeyService::class.java)
    private val caller = CallingAppInfo("com.example.app", SigningInfo())
    private val key = "androidx.credentials.BUNDLE_KEY_REQUEST_JSON"

    /**
     * Property initializers and init run in order, so the service is set up before the holder is
     * filled; its request handlers run later, with the graph in place.
     */
    init {
        GlobalHolder.koin = Koin(koin)
        // Ids 1 and 2 belong to example.com as user1 and user2, and id 3 belongs to other.org as
        // user3, all under "43981".
        val rows = listOf(1, 2, 3).map { Passkey(byteArrayOf(it.toByte()), "43981", if (it < 3) "example.com" else "other.org", "user$it", byteArrayOf(9)) }
        runBlocking { performSuspending(koin.get<Database>(), false, true, PasskeyBatchWriter(koin.get<Database>().passkeyDao(), rows, 1)) }
    }

    @After
    fun close() {
        // Closes the database and clears the holder so the graph does not outlive the test.
        koin.get<Database>().close()
        GlobalHolder.koin = null
    }

    /**
     * Holds the last result or error; if the receiver is never called, both stay null.
     */
    private class Outcome<R, E : Throwable> : OutcomeReceiver<R, E> {
        var result: R? = null
        var error: E? = null
        override fun onResult(result: R) { this.result = result }
        override fun onError(error: E) { this.error = error }
    }

    /**
     * Each option has the id "1" and carries the request JSON under the androidx request-JSON
     * bundle key.
     */
    private fun option(type: String, json: String) =
        BeginGetCredentialOption("1", type, Bundle().apply { putString(key, json) })

    private fun get(vararg options: BeginGetCredentialOption) =
        Outcome<android.service.credentials.BeginGetCredentialResponse, android.credentials.GetCredentialException>().also {
            service.onBeginGetCredential(
                BeginGetCredentialRequest.Builder().setCallingAppInfo(caller).setBeginGetCredentialOptions(options.toList()).build(), CancellationSignal(), it)
        }

    /**
     * Reads the intent saved inside the pending intent and reduces it to component class, action
     * and the credential_id extra.
     */
    private fun PendingIntent.target() = shadowOf(this).savedIntent.let { listOf(it.component!!.className, it.action, it.getStringExtra("credential_id")) }

    @Test
    fun getOffersTheRelyingPartysPasskeysInTheAllowList() {
        val publicKey = "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL"
        val all = BeginGetCredentialUtil.convertToJetpackResponse(get(option(publicKey, """{"challenge":"AAAA","rpId":"example.com","allowCredentials":[]}""")).result!!)
        // An empty allowCredentials list offers every example.com passkey and leaves out
        // other.org's.
        assertEquals(listOf("user1", "user2"), all.credentialEntries.map { (it as PublicKeyCredentialEntry).username.toString() })
        // The entry for id {2} opens CredentialActivity with the get action and that id in base64.
        assertEquals(listOf(CredentialActivity::class.java.name, "ru.ralvitor.pass.getPasskey", byteArrayOf(2).encodeBase64()),
            (all.credentialEntries[1] as PublicKeyCredentialEntry).pendingIntent.target())
        val allowed = """{"challenge":"AAAA","rpId":"example.com","allowCredentials":[{"id":"${byteArrayOf(2).encodeBase64()}"}]}"""
        val one = BeginGetCredentialUtil.convertToJetpackResponse(get(option(publicKey, allowed)).result!!)
        // A non-empty allow list narrows the offer to the listed credential.
        assertEquals(listOf("user2"), one.credentialEntries.map { (it as PublicKeyCredentialEntry).username.toString() })
        val password = get(option(publicKey, allowed), option("android.credentials.TYPE_PASSWORD_CREDENTIAL", "{}"))
        // Adding a password option fails the whole request with TYPE_UNKNOWN instead of answering
        // the passkey part alone.
        assertEquals("android.credentials.GetCredentialException.TYPE_UNKNOWN", password.error!!.type)
        val noChallenge = get(option(publicKey, """{"rpId":"example.com"}"""))
        // A request without a challenge is refused the same way.
        assertEquals("android.credentials.GetCredentialException.TYPE_UNKNOWN", noChallenge.error!!.type)
    }

    private fun create(type: String, json: String) =
        Outcome<android.service.credentials.BeginCreateCredentialResponse, android.credentials.CreateCredentialException>().also {
            service.onBeginCreateCredential(BeginCreateCredentialRequest(type, Bundle().apply { putString(key, json) }, caller), CancellationSignal(), it)
        }

    @Test
    fun createOffersOneEntryForPublicKeysOnly() {
        val entries = BeginCreateCredentialUtil.convertToJetpackResponse(
            create("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", """{"rp":{"id":"example.com"}}""").result!!).createEntries
        // A public-key request gets exactly one create entry.
        assertEquals(listOf("Create a passkey"), entries.map { it.accountName.toString() })
        // Its intent carries the create action and no credential id.
        assertEquals(listOf(CredentialActivity::class.java.name, "ru.ralvitor.pass.createPasskey", null), entries[0].pendingIntent.target())
        // A password type and an empty request JSON both end in an error.
        assertTrue(create("android.credentials.TYPE_PASSWORD_CREDENTIAL", "{}").error != null)
        assertTrue(create("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", "").error != null)
    }

    @Test
    fun clearChecksTheCallerAndAnswersNothing() {
        val outcome = Outcome<Void?, android.credentials.ClearCredentialStateException>()
        service.onClearCredentialState(ClearCredentialStateRequest(caller, Bundle()), CancellationSignal(), outcome)
        // Result and error both stay null, so no error is reported; a null result and no call at
        // all look the same here.
        assertEquals(listOf(null, null), listOf(outcome.result, outcome.error))
    }
}
