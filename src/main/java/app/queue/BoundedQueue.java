package app.queue;

public interface BoundedQueue extends Queue, q2.b_2 {
    /**
     * Adds a capacity query to the basic Queue operations.
     */
    int capacity();
}
