/* Stand-in: kotlinx.coroutines flow's withContextUndispatched under an R8-merged minified name, on the real withContext. */
package j3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object c_2 {
    @JvmStatic
    suspend fun b(newContext: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Unit) =
        withContext(newContext) { block(value) }
}
