/*
 * Untyped queue contract over Object elements; offer answers with a boolean.
 */
package app.queue;

public interface Queue {
    void clear();

    boolean isEmpty();

    boolean offer(Object param1);

    Object poll();
}
