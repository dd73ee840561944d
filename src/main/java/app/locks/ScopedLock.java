/*
 * Closeable guard with two modes, chosen by the constructor. The Lock constructor locks at once,
 * and close unlocks. The LockedQueue constructor waits under the queue's ReentrantLock until the
 * entry read from items is absent, a NoTimeout owner, or one recorded for this thread; it then
 * appends a new OwnerData and signals. Its close removes the last entry and signals again. Each
 * successful construction needs exactly one matching close.
 */
package app.locks;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedLock implements Closeable {
    /**
     * 0 means lock is a Lock; any other value means lock is a LockedQueue. close switches on this.
     */
    public final int kind;
    public final Object lock;
    public ScopedLock(Lock lock) {
        this.kind = 0;
        lock.lock();
        this.lock = lock;
    }
    public ScopedLock(TimeoutProvider newOwner, LockedQueue lockState) throws InterruptedException, TimeoutException {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(lockState, "lockState");
        this.lock = lockState;
        ReentrantLock lock = lockState.lock;
        ScopedLock guard = new ScopedLock(lock);
        try {
            OwnerData ownerData = new OwnerData(newOwner);
            // Wait until there is no owner, or the current owner is this thread.
            while (true) {
                OwnerData currentOwner = (OwnerData) G2.n_2.r0(((LockedQueue) this.lock).items);
                NoTimeout noTimeout = NoTimeout.INSTANCE;
                if (currentOwner == null) {
                    // A null entry counts as no owner: the NoTimeout placeholder lets the check
                    // below admit the caller at once.
                    currentOwner = new OwnerData(noTimeout);
                }
                TimeoutProvider owner = currentOwner.owner;
                // Matching this thread allows nested acquisition by the same thread; each nesting
                // adds another entry that its own close must remove.
                if (Intrinsics.areEqual(owner, noTimeout) || Intrinsics.areEqual(currentOwner.thread, Thread.currentThread())) {
                    ((LockedQueue) this.lock).items.add(ownerData);
                    ((LockedQueue) this.lock).condition.signalAll();
                    break;
                }
                // The wait uses the current owner's timeout, not the newcomer's, and restarts at
                // full length after each wake-up. For example, with 500 ms, a signal at 400 ms
                // that leaves the owner in place starts another 500 ms wait.
                long timeoutMillis = owner.getTimeoutMillis();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // await returns false only when the time elapsed without a signal, and that is
                // reported as a timeout naming both owners.
                if (!((LockedQueue) this.lock).condition.await(timeoutMillis, unit)) {
                    throw new TimeoutException(ownerData + " waiting exceeded timeout " + owner.getTimeoutMillis() + " millis for current " + currentOwner);
                }
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                X2.a_2.o(guard, th2);
            }
        }
        // Reached only on success, since the catch block always rethrows.
        guard.close();
    }
    /**
     * Blocks until the write lock is held; the caller must close the result to release it.
     */
    public static ScopedLock acquireWrite(ReadWriteLock readWriteLock) {
        return new ScopedLock(readWriteLock.writeLock());
    }
    @Override
    public final void close() {
        int i = this.kind;
        switch (i) {
            case 0:
                ((Lock) this.lock).unlock();
                return;
            default:
                LockedQueue lockedQueue = (LockedQueue) this.lock;
                ReentrantLock lock = lockedQueue.lock;
                ScopedLock guard = new ScopedLock(lock);
                // Drop the latest owner and wake up waiting threads.
                try {
                    ArrayList items = lockedQueue.items;
                    // Removes the last entry whichever instance added it, so nested guards must
                    // close in reverse order. items must not be empty: getLastIndex would give -1
                    // and remove would throw.
                    items.remove(CollectionsKt.getLastIndex(items));
                    // Wakes the waiters so that each re-checks the new last entry.
                    lockedQueue.condition.signalAll();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        X2.a_2.o(guard, th);
                    }
                }
                guard.close();
                return;
        }
    }
}
