package jobs

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** Keeps one task running: each new task takes the job before it out of jobRef (PasskeyTaskContinuation case 1). */
class JobSwitcher {
    val jobRef = AtomicReference<Job?>(null)
}
