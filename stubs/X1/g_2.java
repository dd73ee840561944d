package X1;

/**
 * Stand-in for Room's InvalidationTracker (minified X1.g_2; Room works on the framework's SQLite itself, see X1.t_2):
 * it holds the table tracker implementation (b) that the code's invalidation flows read.
 */
public final class g_2 {
    public final I_2 b;

    /** the observers by their wrapper (nothing registers one), read under the lock d */
    public final java.util.Map<Object, l_2> c = new java.util.HashMap<>();

    public final java.util.concurrent.locks.ReentrantLock d = new java.util.concurrent.locks.ReentrantLock();

    public g_2(roomdb.TableTracker tracker) {
        this.b = new I_2(tracker.tableNames);
    }
}
