package lock

import app.lock.LockState
import kotlinx.coroutines.flow.Flow

/** KeyConfig as the credential helpers read it; app.config.KeyConfig carries it. */
interface KeyConfig {
    val stateFlow: Flow<LockState>
}
