/* Stand-in: Compose foundation's MutatorMutex parts under renamed names (one Compose stand-in), on kotlinx.coroutines' real Job and Mutex. */
package mutation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class Mutator(val job: Job)

class MutationLock {
    val currentMutator = AtomicReference<Mutator?>(null)
    val mutex = Mutex()
}

class MutationException(message: String) : kotlinx.coroutines.CancellationException(message)
