/*
 * Stand-in: Room's exclusive lock under a renamed name: an in-process lock per database path, and optionally a
 * file lock (app.ralvitor.coroutine.CompositeHelper on "<path>.lck") for other processes.
 */
package locks;

import app.ralvitor.coroutine.CompositeHelper;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockHolder {
    private static final Map<String, ReentrantLock> LOCKS = new HashMap<>();

    public final ReentrantLock lock;
    public final CompositeHelper fileLock;

    public FileLockHolder(String path, boolean useFileLock) {
        synchronized (LOCKS) {
            this.lock = LOCKS.computeIfAbsent(path, key -> new ReentrantLock());
        }
        if (useFileLock) {
            this.fileLock = new CompositeHelper();
            this.fileLock.value = new File(path + ".lck");
        } else {
            this.fileLock = null;
        }
    }
}
