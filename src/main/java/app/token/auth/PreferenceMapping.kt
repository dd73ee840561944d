package app.token.auth

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** MappedFlow's collector: kind 0 hands on the stored password hash, any other kind the stored attempts count (absent reads as 0). */
class PreferenceMapping(private val downstream: FlowCollector<Any?>, private val store: MasterPasswordStore, private val kind: Int) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) =
        downstream.emit(if (kind == 0) value[store.passwordHashKey] else value[store.attemptsLeftKey] ?: 0)
}
