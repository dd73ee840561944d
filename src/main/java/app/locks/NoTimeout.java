/*
 * Shared singleton TimeoutProvider whose timeout is always zero milliseconds.
 */
package app.locks;

public final class NoTimeout implements TimeoutProvider {
    public static final NoTimeout INSTANCE = new NoTimeout();

    @Override
    public final long getTimeoutMillis() {
        return 0L;
    }
}
