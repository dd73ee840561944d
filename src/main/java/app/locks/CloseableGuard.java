package app.locks;

public final class CloseableGuard implements AutoCloseable {
    public boolean closed;
    public final void ensureOpen() {
        if (closed) {
            throw new F2.d_2("Object was closed", 9);
        }
    }
    @Override
    public final void close() {
        ensureOpen();
        closed = true;
    }
}
