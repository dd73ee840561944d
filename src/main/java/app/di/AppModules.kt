package app.di

import X1.t_2
import android.app.Application
import android.content.Context
import app.config.KeyConfig
import app.coroutine.StorageHolder
import app.license.KeyConfig as LicenseKeyConfig
import app.token.auth.MasterPasswordStore
import appstate.AppLifecycleObserver
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.ralvitor.pass.database.Database
import settings.SettingsViewModel

/** The app's Koin modules: what is built from what, for the lookups the code makes. */
fun appModules(app: Application): List<Module> = listOf(
    module {
        single<Context> { app }
        single<Database> { t_2.databaseBuilder(get(), Database::class.java, "ralvitor_pass.db") }
        single { get<Database>().passkeyDao() }
        single { get<Database>().pincodeDao() }
        single { get<Database>().tokenDao() }
        factory { AppLifecycleObserver() }
        single { LicenseKeyConfig(get()) } bind KeyConfig::class
        single { MasterPasswordStore(get(), get<StorageHolder>()) }
        factory { SettingsViewModel(get(), get()) }
    }
)
