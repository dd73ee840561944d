/* Stand-in: kotlinx.coroutines' Flow.first under a renamed holder, on the real library. */
package checks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first as firstOf

object KeyInfoChecks {
    suspend fun <T> first(flow: Flow<T>): T = flow.firstOf()
}
