// Stand-in: a coroutines lambda class under a renamed name; kind 2 runs the wrapped suspend block in the scope.
package concurrency

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendBlockLambda(val block: Any?, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend CoroutineScope.() -> Any?)(scope)
}
