package connection;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A shared connection counted by its users: the first acquire opens it, the last release closes
 * it.
 */
public class UsbConnectionStore<T> {
    private final Supplier<T> mOpener;
    private final Consumer<T> mCloser;
    private T mConnection;
    private int mUsers;

    public UsbConnectionStore(Supplier<T> opener, Consumer<T> closer) {
        mOpener = opener;
        mCloser = closer;
    }

    /** The connection, opened by the first user; null if it could not be opened. */
    public synchronized T acquire() {
        if (mUsers == 0) {
            mConnection = mOpener.get();
            if (mConnection == null) {
                return null;
            }
        }
        ++mUsers;
        return mConnection;
    }

    public synchronized void release() {
        if (mUsers > 0 && --mUsers == 0) {
            T connection = mConnection;
            mConnection = null;
            mCloser.accept(connection);
        }
    }

    public synchronized boolean isOpen() {
        return mConnection != null;
    }

    public synchronized T get() {
        return mConnection;
    }
}
