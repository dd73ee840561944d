package token.pkcs11

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** The scope of one initialized-module session; end() ends it. */
class ModuleSessionScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    fun end() = cancel()
}
