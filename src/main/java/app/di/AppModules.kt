package app.di

import X1.t_2
import android.app.Application
import android.content.Context
import appstate.AppLifecycleObserver
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.ralvitor.pass.database.Database

/** The app's Koin modules: what is built from what, for the lookups the code makes. */
fun appModules(app: Application): List<Module> = listOf(
    module {
        single<Context> { app }
        single<Database> { t_2.databaseBuilder(get(), Database::class.java, "ralvitor_pass.db") }
        single { get<Database>().passkeyDao() }
        single { get<Database>().pincodeDao() }
        single { get<Database>().tokenDao() }
        factory { AppLifecycleObserver() }
    }
)
