package tasks

import jobs.JobSwitcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** Merged suspend lambdas; index 11: a switched-in task first cancels the job it replaces and waits for its end. */
class TaskLambda(val previous: Job?, val switcher: JobSwitcher, completion: Continuation<Any?>?, val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
