package settings

import app.config.KeyConfig
import app.token.auth.MasterPasswordStore

/** The master-password settings page's view model as Koin builds it; c6.m_2 carries the members. */
class ErrorState(store: MasterPasswordStore, keyConfig: KeyConfig) : c6.m_2(store, keyConfig)
