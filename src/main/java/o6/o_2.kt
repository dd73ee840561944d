package o6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** The scope of one initialized-module session; a() ends it. */
class o_2 : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    fun a() = cancel()
}
