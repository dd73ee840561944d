package ru.ralvitor.pass.ui.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.credentials.CreateCredentialResponse
import android.credentials.CredentialOption
import android.credentials.GetCredentialResponse
import android.os.Looper
import android.service.credentials.CallingAppInfo
import android.service.credentials.CreateCredentialRequest
import android.service.credentials.GetCredentialRequest
import androidkeystore.AndroidKeyStoreProvider
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import app.di.GlobalHolder
import app.token.TokenManager
import app.di.appModules
import app.coroutine.UpdateBlock
import app.secure.pin.PinManager
import injection.Koin
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import token.pkcs11.TokenSession
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.ralvitor.pass.database.Database

/**
 * The Credential Manager's intents to CredentialActivity, which starts the token module itself: create a passkey on the
 * token, then, in a new activity once the first is destroyed, sign in with it, each with the PIN typed into the
 * token-interaction sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredentialActivityTest {
    private val koin = koinApplication { modules(appModules(RuntimeEnvironment.getApplication())) }.koin
    private val caller = CallingAppInfo("com.example.app",
        SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(byteArrayOf(1, 2)))) })

    init {
        GlobalHolder.koin = Koin(koin)
        AndroidKeyStoreProvider.install()
        // The application's part: the token manager listens to the token session.
        koin.get<TokenSession>().listeners.add(koin.get<TokenManager>())
    }

    @After
    fun close() {
        koin.get<Database>().close()
        GlobalHolder.koin = null
    }

    /**
     * Starts the activity, types the PIN into the token-interaction sheet once it listens, and lets its flow run until it
     * finishes (or gives up), then destroys it; returns the result intent, if the result is RESULT_OK.
     */
    private fun run(intent: Intent, wait: Long = 10_000): Intent? {
        val controller = Robolectric.buildActivity(CredentialActivity::class.java, intent).setup()
        val activity = controller.get()
        val end = System.currentTimeMillis() + wait
        var pin: String? = "12345678"
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            if (pin != null && koin.get<PinManager>().pinFlow.subscriptionCount.value > 0 && remembered<UpdateBlock>(activity).isNotEmpty()) {
                enterPin(activity, pin)
                pin = null
            }
        }
        controller.pause().stop().destroy()
        return shadowOf(activity).resultIntent?.takeIf { shadowOf(activity).resultCode == Activity.RESULT_OK }
    }

    @Test
    fun createThenSignIn() {
        val json = """{"challenge":"BQ","rp":{"id":"example.com","name":"RP"},"user":{"id":"Bw","name":"alice","displayName":"Alice"}}"""
        val create = Intent("ru.ralvitor.pass.createPasskey").putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST",
            CreateCredentialRequest(caller, "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", CreatePublicKeyCredentialRequest(json).credentialData))
        val registration = JSONObject(run(create)!!.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE",
            CreateCredentialResponse::class.java)!!.data.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON")!!)
        val id = registration.getString("rawId")

        val option = GetPublicKeyCredentialOption("""{"challenge":"CQ","rpId":"example.com"}""")
        val request = GetCredentialRequest(caller, listOf(CredentialOption.Builder(option.type, option.requestData, option.candidateQueryData).build()))
        val get = Intent("ru.ralvitor.pass.getPasskey").putExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", request)
        val assertion = JSONObject(run(Intent(get).putExtra("credential_id", id))!!.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE",
            GetCredentialResponse::class.java)!!.credential.data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")!!)
        assertEquals(id, assertion.getString("rawId"))
        assertTrue(assertion.getJSONObject("response").has("signature"))

        // Without the credential id, or without a request, nothing runs: logged, no result.
        assertNull(run(get, 0))
        assertNull(run(Intent("ru.ralvitor.pass.createPasskey"), 0))
        val logs = ShadowLog.getLogs().map { it.msg }
        assertTrue(logs.any { it.startsWith("Failed fo handle ru.ralvitor.pass.getPasskey intent.") })
        assertTrue("Cannot parse ru.ralvitor.pass.createPasskey intent." in logs)
    }
}
