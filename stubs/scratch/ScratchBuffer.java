/* Stand-in: a library's growable scratch list under a renamed name: an array of the initial capacity. */
package scratch;

public final class ScratchBuffer {
    public Object[] items;

    public ScratchBuffer(int capacity) {
        this.items = new Object[capacity];
    }

    /** mask: the defaults bitmask of the Kotlin constructor (no defaults taken here) */
    public ScratchBuffer(int capacity, int mask) {
        this(capacity);
    }
}
