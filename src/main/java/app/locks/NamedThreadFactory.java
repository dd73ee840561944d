/*
 * Wraps another ThreadFactory and renames each thread it makes by putting a fixed prefix and a
 * space before the delegate's name.
 */
package app.locks;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;

// Prefixes the names of threads created by the delegate factory
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String prefix;

    public NamedThreadFactory(ThreadFactory threadFactory, String str) {
        Objects.requireNonNull(threadFactory);
        this.delegate = threadFactory;
        this.prefix = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        // For example, prefix "io" with delegate name "pool-1-thread-1" gives "io
        // pool-1-thread-1"; a null prefix gives "null pool-1-thread-1".
        newThread.setName(this.prefix + " " + newThread.getName());
        return newThread;
    }
}
