/*
 * Single-method source of a timeout in milliseconds, read through getTimeoutMillis.
 */
package app.locks;

public interface TimeoutProvider {
    long getTimeoutMillis();
}
