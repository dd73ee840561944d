/*
 * Suspends for the config's first lock state, and is true only if it is ENABLED.
 */
package biometric

import app.config.KeyConfig
import app.lock.LockState
import kotlinx.coroutines.flow.first

suspend fun isAuthEnabled(config: KeyConfig) = config.stateFlow.first() == LockState.ENABLED
