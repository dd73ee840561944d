/*
 * Builds one Koin module for the app's dependency graph. Singles cover the database and its DAOs,
 * the PKCS#11 dispatcher, module, session and token manager, and the PIN, licence and login
 * services; each is built on its first lookup and then shared. Factories build a new view model or
 * credential handler on every lookup, taking runtime parameters in the order the caller's
 * parametersOf gives them. Inside each definition, get() resolves a constructor argument by type
 * from this graph.
 */
package app.di

import X1.t_2
import android.app.Application
import android.content.Context
import app.config.KeyConfig
import tokenactions.TokenViewModel
import app.attest.KeyDescriptor
import app.attest.PublicKeyHolder
import app.attest.SignedKeyHolder
import app.delegate.LicenseDelegate
import keys.KeyHolder
import app.token.TokenOperation
import app.interaction.InteractionArguments
import app.interaction.PasskeyViewModel as InteractionViewModel
import options.CreationOptions
import ru.ralvitor.pass.webauthn.getOrigin
import app.availability.AvailabilityChecker
import app.nav.PublicKeyCredentialActivityCallbacks
import app.passkeys.PasskeyViewModel
import app.coroutine.StorageHolder
import app.nav.PasskeyCallbacks
import app.session.LoginAction
import app.session.Session
import app.session.WebAuthnCredentialHandler
import app.license.KeyConfig as LicenseKeyConfig
import app.pin.storage.PinPreferences
import app.secure.pin.PinKeyStore
import app.secure.pin.PinManager
import app.token.auth.MasterPasswordStore
import app.token.TokenManager
import appstate.AppLifecycleObserver
import auth.AuthViewModel
import masterpassword.MasterPasswordViewModel
import dispatch.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.datastore.dataStore
import app.onboarding.OnboardingViewModel
import kotlinx.coroutines.flow.map
import license.LicenseVerifier
import nav.MainViewModel
import passkey.sources.PasskeyRepository
import org.koin.core.module.Module
import prefs.PreferenceKeys
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.ralvitor.pass.database.Database
import ru.ralvitor.pass.webauthn.CredentialParameters
import settings.SettingsViewModel
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11AttributeFactory
import ru.ralvitor.pkcs11wrapper.main.Pkcs11HighLevelFactory
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module
import ru.ralvitor.pkcs11wrapper.soft.SoftToken
import token.pkcs11.Pkcs11Dispatcher
import token.pkcs11.TokenModule
import token.pkcs11.TokenSession

/** The app's Koin modules: what is built from what, for the lookups the code makes. */
fun appModules(app: Application): List<Module> = listOf(
    module {
        single<Context> { app }
        // The database file is named ralvitor_pass.db, and its first argument resolves to the
        // Context single above.
        single<Database> { t_2.databaseBuilder(get(), Database::class.java, "ralvitor_pass.db") }
        // All three DAOs come from the one shared Database single, so they work on the same
        // database instance.
        single { get<Database>().passkeyDao() }
        single { get<Database>().pincodeDao() }
        single { get<Database>().tokenDao() }
        // PKCS#11 calls run one at a time, off the main thread; set when Koin starts.
        single(createdAtStart = true) {
            // The dispatcher comes from limitedParallelism(1) over Dispatchers.IO. Storing it in
            // Pkcs11Dispatcher.dispatcher is a side effect of building this single, which is why
            // createdAtStart is needed: a lazy single would leave that holder unset until
            // something looked up DispatcherHolder.
            DispatcherHolder(Dispatchers.IO.limitedParallelism(1)).also { Pkcs11Dispatcher.dispatcher.set(it) }
        }
        // The PKCS#11 module is a TokenModule over a SoftToken, and the TokenSession single below
        // is built on this same module.
        single<Pkcs11Module> { TokenModule(SoftToken(), Pkcs11HighLevelFactory(), Pkcs11AttributeFactory()) }
        single { TokenSession(get()) }
        single { TokenManager() }
        factory { AppLifecycleObserver() }
        // bind also registers this same LicenseKeyConfig instance under app.config.KeyConfig, so a
        // lookup of either type returns one object.
        single { LicenseKeyConfig(get()) } bind KeyConfig::class
        single { MasterPasswordStore(get(), get<StorageHolder>()) }
        single { PinKeyStore(PinPreferences(get())) }
        single { PinManager(get(), get(), get()) }
        single { PasskeyRepository(get()) }
        // SavePinSetting gets its own CoroutineScope backed by a SupervisorJob, so one failed
        // child does not cancel the others. PinPreferences is built here directly rather than
        // looked up.
        single { LoginAction(get<TokenManager>(), get(), LoginAction.SavePinSetting(app.dataStore, CoroutineScope(SupervisorJob())), get(), PinPreferences(get())) }
        single { Session(get(), get(), get()) }
        single { LicenseVerifier(get()) }
        // Each lookup passes the activity's callbacks and the optional credential parameters, in
        // that order, and gets a new handler.
        factory { (callbacks: PasskeyCallbacks, parameters: CredentialParameters?) ->
            WebAuthnCredentialHandler(get<Session>(), get(), get(), callbacks, parameters)
        }
        single { TokenOperation(get()) }
        // The token-interaction sheet's view model: the activity's callbacks, what the sheet is to do, and the credential
        // request it is shown for (none on the main app's pages).
        factory { (callbacks: PasskeyCallbacks, arguments: InteractionArguments, descriptor: KeyDescriptor?) ->
            val parameters = when (descriptor) {
                is SignedKeyHolder -> CredentialParameters.CreatePublicKeyCredentialParameters(
                    descriptor.keyPair, getOrigin(descriptor.packageInfo), descriptor.packageInfo)
                is PublicKeyHolder -> CredentialParameters.GetPublicKeyCredentialParameters(
                    descriptor.publicKey, CreationOptions(descriptor.keyPair.first as String), descriptor.packageInfo, descriptor.signature)
                else -> null
            }
            // The descriptor picks the handler's parameters. A SignedKeyHolder gives create
            // parameters with the origin taken from its package info. A PublicKeyHolder gives get
            // parameters whose CreationOptions take the first element of its key pair as a String.
            // A null or any other descriptor gives none. The WebAuthnCredentialHandler and
            // LicenseDelegate built here belong only to this view model.
            InteractionViewModel(get(), get(), callbacks, arguments, descriptor, get(), get(), get(), get(),
                WebAuthnCredentialHandler(get<Session>(), get(), get(), callbacks, parameters), LicenseDelegate(get<Session>(), get(), KeyHolder(get(), get())))
        }
        factory { SettingsViewModel(get(), get(), get()) }
        factory { settings.ErrorState(get(), get()) }
        factory { MasterPasswordViewModel(get()) }
        factory { settings.ErrorState(get(), get()) }
        // The onboarding flag is mapped from the settings store, and a missing key reads as false.
        factory { MainViewModel(get<Context>().dataStore.data.map { it[PreferenceKeys.onboardingDoneKey] ?: false }) }
        factory { OnboardingViewModel(get<Context>().dataStore, get()) }
        // The token serial is a lookup parameter here and for TokenViewModel below; AuthViewModel
        // takes it last, TokenViewModel first.
        factory { (serial: String) -> AuthViewModel(get(), serial) }
        // This is tokeninfo.TokenInfo, written fully qualified; it is a different type from
        // app.device.TokenInfo.
        factory { tokeninfo.TokenInfo(get(), get()) }
        factory { (serial: String) -> TokenViewModel(serial, get(), get()) }
        single { AvailabilityChecker() }
        // The main page's view model: the activity's callbacks, the handler that opens the token-interaction sheet
        // with an action and the selected passkeys' ids, and the create or get request the page is shown for.
        factory { (callbacks: PublicKeyCredentialActivityCallbacks, eventHandler: Function2<Any?, Any?, Any?>, request: KeyDescriptor?) ->
            PasskeyViewModel(get(), get(), callbacks, eventHandler, request)
        }
    }
)
