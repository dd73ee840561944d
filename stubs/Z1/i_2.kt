/*
 * Stand-in for Room's query flow (minified Z1.i_2; Room works on the framework's SQLite itself, see X1.t_2): for each
 * invalidation of the observed tables it runs the query on the database and sends the result.
 */
package Z1

import X1.t_2
import androidx.room.util.performSuspending
import g2.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class i_2(private val invalidations: Flow<*>, private val database: t_2, private val query: (a_2) -> Any?) : i3.g_2 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        invalidations.collect { collector.emit(performSuspending(database, true, false, query)) }
    }
}
