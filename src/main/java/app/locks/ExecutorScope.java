/*
 * Runs a coroutine callback on its own single-thread executor, launched inside a caller-supplied
 * scope. It keeps both the launched Job and the executor so that close() can tear them down
 * together.
 */
package app.locks;

import app.lock.coroutines.CoroutineBody;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Launches a job on a dedicated single-thread executor within the given scope; closing cancels the job
public final class ExecutorScope implements Closeable {
    public final Job scope;
    private final ExecutorService executor;

    public ExecutorScope(CoroutineScope coroutineScope, kotlin.jvm.functions.Function1<? super CoroutineScope, kotlin.Unit> callback) {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.executor = newSingleThreadExecutor;
        // The returned Job is what close() cancels; DEFAULT start schedules the body on the new
        // executor at once.
        this.scope = BuildersKt.launch(coroutineScope, ExecutorsKt.from(newSingleThreadExecutor), CoroutineStart.DEFAULT, new CoroutineBody(this, callback, null, 22));
    }

    @Override
    public final void close() {
        // Cancel first so the job sees cancellation while its executor still runs queued tasks;
        // shutdown then refuses new work without interrupting running tasks.
        this.scope.cancel(null);
        this.executor.shutdown();
    }
}
