package app.locks;

import app.lock.coroutines.CoroutineBody;
import f3.T_2;
import f3.s0_2;
import f3.x_2;
import f3.z_2;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Launches a job on a dedicated single-thread executor within the given scope; closing cancels the job
public final class ExecutorScope implements Closeable {
    public final s0_2 scope;

    public ExecutorScope(x_2 coroutineScope, U2.c_2 callback) {
        // Each instance gets its own single-thread executor, so the job's work runs on one thread.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.scope = z_2.t(coroutineScope, new T_2(newSingleThreadExecutor), new CoroutineBody(this, callback, null, 22), 2);
    }

    @Override
    public final void close() {
        this.scope.c(null);
    }
}
