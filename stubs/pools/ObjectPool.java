/* Stand-in: a library's object pool under a renamed name, handing on to androidx.core's real SimplePool. */
package pools;

public final class ObjectPool extends androidx.core.util.Pools.SimplePool<Object> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
