package ru.ralvitor.pass.ui.main

import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.content.res.Configuration
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import androidkeystore.AndroidKeyStoreProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.datastore.dataStore
import app.config.KeyConfig
import app.coroutine.UpdateBlock
import app.di.GlobalHolder
import app.interaction.PasskeyViewModel as SheetViewModel
import app.lock.LockState
import app.nav.PublicKeyCredentialActivityCallbacks
import app.onboarding.OnboardingViewModel
import app.passkeys.SyncToken
import app.password.PasswordChanged
import app.password.PasswordCompleted
import app.secure.pin.PinManager
import app.session.WebAuthnCredentialHandler
import app.token.TokenManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import masterpassword.MasterPasswordViewModel
import kotlinx.coroutines.flow.first
import nav.MainViewModel
import navigation.AppNavController
import options.CreationOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import tokenactions.TokenViewModel
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11AttributeFactory
import ru.ralvitor.pkcs11wrapper.main.Pkcs11HighLevelFactory
import ru.ralvitor.pkcs11wrapper.soft.SoftToken
import token.pkcs11.TokenModule
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import packages.PackageInfo
import passkey.sources.PasskeyRepository
import pin.PinIncorrect
import ru.ralvitor.pass.webauthn.CredentialParameters.CreatePublicKeyCredentialParameters
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Exception
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module

/** MainActivity under the manifest's application, in a sandbox of its own (README, the app start). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ru.ralvitor.rtpcscbridge", "nav"])
class MainActivityTest {
    private val onboardingDone = MutableSharedFlow<Boolean>(replay = 1)

    @After
    fun stopKoin() {
        GlobalHolder.koin?.real?.close()
        GlobalHolder.koin = null
    }

    private fun start(): ActivityController<MainActivity> {
        AndroidKeyStoreProvider.install()
        GlobalHolder.koin!!.real.loadModules(listOf(module { factory { MainViewModel(onboardingDone) } }), allowOverride = true)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun splashStaysUntilTheStateIsSet() {
        val content = start().get().findViewById<View>(android.R.id.content)!!
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("draw held back", content.viewTreeObserver.dispatchOnPreDraw())
        onboardingDone.tryEmit(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("content drawn", content.viewTreeObserver.dispatchOnPreDraw())
    }

    /** The activity's start starts the PKCS#11 module (its token reaches the token manager); a configuration change keeps it, the stop finalizes it. */
    @Test
    fun tokenModuleFollowsTheActivity() {
        val module = GlobalHolder.koin!!.real.get<Pkcs11Module>()
        val manager = GlobalHolder.koin!!.real.get<TokenManager>()
        val activity = start()
        until("token in the manager") { manager.presentTokens.isNotEmpty() }
        val token = manager.presentTokens.single()
        activity.configurationChange(Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        module.getSlotList(false) // throws once finalized
        assertSame("not finalized and listed again", token, manager.presentTokens.single())
        activity.pause().stop()
        until("module finalized") { try { module.getSlotList(false); false } catch (e: Pkcs11Exception) { true } }
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /** The values of a type that the page on top holds (the NavHost stand-in composes each entry in a group keyed by it). */
    private inline fun <reified T> held(activity: MainActivity, nav: AppNavController) =
        rememberedValues(activity, nav.currentBackStackEntry).filterIsInstance<T>()

    private fun route(nav: AppNavController) = nav.currentBackStackEntry!!.e.j

    /** MainActivity past onboarding, idle on the main page, and its navigation controller. */
    private fun mainPage(): Pair<MainActivity, AppNavController> {
        onboardingDone.tryEmit(true)
        val activity = start().get()
        idle()
        return activity to remembered<AppNavController>(activity).distinct().single()
    }

    @Test
    fun graphHoldsTheRoutesAndTheDrawerEntriesNavigate() {
        val (activity, nav) = mainPage()
        assertEquals("mainPage/start", route(nav))
        for (route in listOf("mainPage/start", "tokens/tokensScreen", "tokens/tokenActions", "settings/main",
                "settings/masterPassword", "createMasterPassword", "masterPasswordBottomSheet", "tokenInteraction",
                "onboarding", "about")) {
            assertNotNull(route, nav.h().find(route))
        }
        // The drawer's entries: tokens, main page, settings, about.
        val reached = (0..3).map { remembered<app.drawer.NavCallback>(activity)[it].invoke(); idle(); route(nav) }
        assertEquals(listOf("tokens/tokensScreen", "mainPage/start", "settings/main", "about"), reached)
        // The about page's close button opens the drawer.
        held<functions.NoArgAction>(activity, nav).distinct().single().invoke()
        idle()
        assertEquals(R.i0_2.Open, remembered<R.h0_2>(activity).distinct().single().a.g.value)
    }

    @Test
    fun onboardingWithoutAMasterPasswordLeadsToCreatingOne() {
        onboardingDone.tryEmit(false)
        val activity = start().get()
        idle()
        val nav = remembered<AppNavController>(activity).distinct().single()
        assertEquals("onboarding", route(nav))
        val onboarding = ViewModelProvider(nav.currentBackStackEntry!!)[OnboardingViewModel::class.java]
        onboarding.completeOnboarding()
        until("onboarding left") { route(nav) != "onboarding" }
        assertEquals("createMasterPassword", route(nav))
        // Back (the controller's navigateUp: the NavHost stand-in hears no system back) does not return into onboarding.
        nav.navigateUp()
        assertEquals("mainPage/start", route(nav))
    }

    /** The token-interaction sheet from the main page: a wrong PIN shows the tries left, the right one syncs the token and closes the sheet. */
    @Test
    fun syncSheetTakesThePinThroughItsDialog() {
        onboardingDone.tryEmit(true)
        val activity = start().get()
        val koin = GlobalHolder.koin!!.real
        val manager = koin.get<TokenManager>()
        until("token in the manager") { manager.presentTokens.isNotEmpty() }
        val token = runBlocking { manager.awaitToken() }
        val caller = PackageInfo("com.example.app", SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(byteArrayOf(1, 2)))) })
        val options = CreationOptions("""{"challenge":"BQ","rp":{"id":"example.com","name":"RP"},"user":{"id":"Bw","name":"alice","displayName":"Alice"}}""")
        val rows = koin.get<PasskeyRepository>()
        runBlocking {
            koin.get<WebAuthnCredentialHandler> { parametersOf(remembered<PublicKeyCredentialActivityCallbacks>(activity).first(),
                CreatePublicKeyCredentialParameters(options, "origin", caller)) }.createPasskey("12345678", token)
            rows.syncCredentials(token.token.tokenInfo, emptyList())
        }
        val nav = remembered<AppNavController>(activity).distinct().single()
        remembered<app.coroutines.KeyEventHandler>(activity).first { it.e is app.passkeys.PasskeyViewModel }.invoke(SyncToken)
        idle()
        assertEquals("tokenInteraction", route(nav))
        val sheet = nav.currentBackStackEntry!!.viewModelStore.let { store -> store.keys().map { store[it] } }.filterIsInstance<SheetViewModel>().single()
        until("sheet listening") { koin.get<PinManager>().pinFlow.subscriptionCount.value > 0 }
        enterPin(activity, "0000")
        until("tries left") { sheet.uiState.value.interactionException == PinIncorrect(9, "43981") }
        enterPin(activity, "12345678")
        until("sheet closed") { route(nav) == "mainPage/start" }
        assertEquals(1, runBlocking { rows.loadCredentials("43981") }.size)
    }

    /** With a master password stored the sheet asks for it; the right one (no PIN kept) leads on to the PIN. */
    @Test
    fun sheetAsksForTheMasterPassword() {
        onboardingDone.tryEmit(true)
        val activity = start().get()
        runBlocking { GlobalHolder.koin!!.real.get<PinManager>().storeSecret(app.password.PasswordHashAndUiHelpers.hashPassword("246810")) }
        idle()
        remembered<app.coroutines.KeyEventHandler>(activity).first { it.e is app.passkeys.PasskeyViewModel }.invoke(SyncToken)
        until("master password asked") { remembered<app.coroutines.KeyEventHandler>(activity).any { it.e is MasterPasswordViewModel } }
        assertTrue(remembered<UpdateBlock>(activity).isEmpty())
        val sheet = remembered<app.coroutines.KeyEventHandler>(activity).last { it.e is MasterPasswordViewModel }
        // The sheet hears the right password once its content collects the success events, as a user types after it shows.
        until("sheet listening") { (sheet.e as MasterPasswordViewModel).successEvents.subscriptionCount.value > 0 }
        sheet.invoke(PasswordCompleted("246810"))
        until("PIN asked") { remembered<UpdateBlock>(activity).isNotEmpty() }
    }

    /** With biometric unlock on and the PIN kept by a login, the sheet shows the biometric prompt; the finger reads the PIN back, which syncs and closes it. */
    @Test
    fun sheetUnlocksTheKeptPinByBiometry() {
        onboardingDone.tryEmit(true)
        val activity = start().get()
        val koin = GlobalHolder.koin!!.real
        until("token in the manager") { koin.get<TokenManager>().presentTokens.isNotEmpty() }
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val request = CreatePublicKeyCredentialParameters(CreationOptions("""{"challenge":"BQ","rp":{"id":"example.com","name":"RP"},"user":{"id":"Bw","name":"bob","displayName":"Bob"}}"""),
            "origin", PackageInfo("com.example.app", SigningInfo()))
        runBlocking {
            koin.get<KeyConfig>().setState(LockState.ENABLED)
            koin.get<WebAuthnCredentialHandler> { parametersOf(remembered<PublicKeyCredentialActivityCallbacks>(activity).first(), request) }
                .createPasskey("12345678", koin.get<TokenManager>().awaitToken()) // the passkey to find; the login keeps the PIN
        }
        val nav = remembered<AppNavController>(activity).distinct().single()
        remembered<app.coroutines.KeyEventHandler>(activity).first { it.e is app.passkeys.PasskeyViewModel }.invoke(SyncToken)
        until("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertEquals("tokenInteraction", route(nav))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        until("sheet closed") { route(nav) == "mainPage/start" }
    }

    /** Each back-stack entry owns the view models its screen reads; they are cleared when it leaves the stack. */
    @Test
    fun eachEntryOwnsItsViewModelsTillItLeaves() {
        val (activity, nav) = mainPage()
        val sheets = listOf("4660", "999").map { serial ->
            app.nav.NavigateAction(nav, 5).invoke(serial)
            idle()
            val store = nav.currentBackStackEntry!!.viewModelStore
            (store[store.keys().single()] as TokenViewModel).also { nav.navigateUp(); idle() }
        }
        assertEquals(listOf("4660", "999"), sheets.map { it.serial })
        assertFalse(sheets.any { it.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.isActive })
    }

    /** The master-password page without and with a password, and its sheet at 4 tries left (wrong entry, then typing), find their strings. */
    @Test
    fun masterPasswordPageAndSheetCompose() {
        val thrown = mutableListOf<Throwable>() // a recomposition's failure reaches the main thread's handler
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val (activity, nav) = mainPage()
            nav.navigate("settings/masterPassword", null)
            idle()
            runBlocking { GlobalHolder.koin!!.real.get<PinManager>().storeSecret(app.password.PasswordHashAndUiHelpers.hashPassword("246810")) }
            idle()
            assertEquals("biometric switch", 1, remembered<app.password.SwitchToggleAction>(activity).size + remembered<O1.f>(activity).size)
            nav.navigate("masterPasswordBottomSheet", null)
            idle()
            val sheet = ViewModelProvider(nav.currentBackStackEntry!!)[MasterPasswordViewModel::class.java]
            sheet.onUiEvent(PasswordCompleted("000000"))
            until("4 tries left") { sheet.attempts.value == 4 && sheet.errorState.value }
            sheet.onUiEvent(PasswordChanged("1"))
            idle()
            assertEquals(listOf("masterPasswordBottomSheet"), listOf(route(nav)) + thrown)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
    }

    /** The tokens page composes a card per token; each card's long press opens the token-actions sheet for its serial, its licence the import. */
    @Test
    fun tokensPageCardsOpenTheirTokensActionsSheet() {
        val (activity, nav) = mainPage()
        val manager = GlobalHolder.koin!!.real.get<TokenManager>()
        until("token in the manager") { manager.presentTokens.isNotEmpty() }
        val second = TokenModule(SoftToken("00001234", "12345678"), Pkcs11HighLevelFactory(), Pkcs11AttributeFactory()).apply { initializeModule(null) }
        runBlocking { manager.addToken(second.getSlotList(true).single().token) }
        app.nav.NavCallback(nav, 6).invoke()
        until("a card per token") { held<app.gestures.LongClickAction>(activity, nav).distinct().size == 2 }
        // The sheet's token, as its view model's state holds it.
        fun sheetToken() = held<runtime.ValueState>(activity, nav).map { it.value }.filterIsInstance<app.device.TokenInfo>().singleOrNull()
        val shown = (0..1).map { card ->
            held<app.gestures.LongClickAction>(activity, nav).distinct()[card].invoke()
            until("the sheet's token") { route(nav) == "tokens/tokenActions" && sheetToken() != null }
            sheetToken()!!.serial.also { held<app.nav.NavCallback>(activity, nav).distinct().single().invoke(); idle() }
        }
        assertEquals(listOf("43981", "4660"), shown)
        // A licence file picked on a card goes, read, with the card's serial to the token-interaction sheet's import.
        val file = java.io.File.createTempFile("token", ".license").apply { writeText("not a licence") }
        held<app.license.LicenseActivationCallback>(activity, nav).distinct()[1].invoke(android.net.Uri.fromFile(file))
        val licence = held<app.interaction.LicenseInteractionArguments>(activity, nav).first()
        assertEquals(listOf("tokenInteraction", "4660", "not a licence"), listOf(route(nav), licence.tokenSerial, String(licence.license)))
    }

    /** Creating a master password (its page's password field) stores it and leads on. */
    @Test
    fun creatingAMasterPasswordStoresItAndLeadsOn() {
        val (activity, nav) = mainPage()
        nav.navigate("createMasterPassword", null)
        held<app.password.LoginAction>(activity, nav).distinct().single().invoke("123456")
        held<app.password.PasswordSubmitAction>(activity, nav).distinct().single().invoke()
        until("led on") { route(nav) == "mainPage/start" }
        val stored = runBlocking { GlobalHolder.koin!!.real.get<PinManager>().pinHashFlow.first() }
        assertTrue(stored.contentEquals(app.password.PasswordHashAndUiHelpers.hashPassword("123456")))
    }

    /** The settings page's switches change the settings: save PIN (the DataStore) and biometric unlock (KeyConfig). */
    @Test
    fun settingsPageSwitchesChangeTheSettings() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        val (activity, nav) = mainPage()
        app.nav.NavCallback(nav, 7).invoke()
        until("both switches") { held<app.password.SwitchToggleAction>(activity, nav).distinct().size == 2 }
        held<app.password.SwitchToggleAction>(activity, nav).distinct().forEach { it.invoke() }
        val keyConfig = GlobalHolder.koin!!.real.get<app.config.KeyConfig>()
        until("settings changed") {
            runBlocking { context.dataStore.data.first()[prefs.PreferenceKeys.savePinKey] == true && keyConfig.stateFlow.first() == app.lock.LockState.ENABLED }
        }
    }
}
