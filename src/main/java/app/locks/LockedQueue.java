/*
 * Pairs an item list with a ReentrantLock and a Condition made from that lock, so callers hold the
 * lock to touch items or to await and signal.
 */
package app.locks;

import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedQueue<T> {
    public final Condition condition;
    public final ArrayList<T> items;
    public final ReentrantLock lock = new ReentrantLock();

    public LockedQueue() {
        Condition newCondition = this.lock.newCondition();
        this.condition = newCondition;
        this.items = new ArrayList<>();
    }
}
