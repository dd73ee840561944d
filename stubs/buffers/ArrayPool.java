/* Stand-in: a library's pool of arrays under a renamed name, handing on to androidx.core's real SimplePool. */
package buffers;

public final class ArrayPool extends androidx.core.util.Pools.SimplePool<Object> {
    public ArrayPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
