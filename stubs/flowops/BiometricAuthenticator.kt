/* Stand-in: kotlinx.coroutines.flow's distinctUntilChanged and launchIn under a renamed holder; each calls the real one. */
@file:Suppress("UNCHECKED_CAST")

package flowops

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn

object BiometricAuthenticator {
    @JvmStatic
    fun distinct(flow: Any?): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    @JvmStatic
    fun launchIn(flow: FlowStep, scope: Any?): Job = flow.launchIn(scope as CoroutineScope)
}
