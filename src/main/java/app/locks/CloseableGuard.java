/*
 * One-shot close flag: close calls ensureOpen first, so a second close throws, as does any
 * ensureOpen after closing.
 */
package app.locks;

public final class CloseableGuard implements AutoCloseable {
    public boolean closed;
    public final void ensureOpen() {
        if (closed) {
            throw new kotlin.NoWhenBranchMatchedException("Object was closed");
        }
    }
    @Override
    public final void close() {
        ensureOpen();
        closed = true;
    }
}
