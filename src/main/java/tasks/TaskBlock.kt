package tasks

import kotlin.coroutines.Continuation
import session.LoginSessionCoroutineArg

/** Kind 16: runs the step behind a PIN check. */
class TaskBlock(val task: LoginSessionCoroutineArg, completion: Continuation<Any?>?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = task()
}
