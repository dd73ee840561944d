package settings

import app.config.KeyConfig
import app.token.auth.MasterPasswordStore

/** The master-password settings page's view model as Koin builds it; MasterPasswordSettingsViewModel carries the members. */
class ErrorState(store: MasterPasswordStore, keyConfig: KeyConfig) : MasterPasswordSettingsViewModel(store, keyConfig)
